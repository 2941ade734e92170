package qualario.syntax;

public interface ToIdOps {}
