package qualario.syntax;

public interface ToAssociativeOps {}
