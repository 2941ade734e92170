package qualario.syntax;

public interface ToStateOps {}
