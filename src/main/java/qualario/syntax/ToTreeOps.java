package qualario.syntax;

public interface ToTreeOps {}
