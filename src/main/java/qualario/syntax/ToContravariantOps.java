package qualario.syntax;

public interface ToContravariantOps {}
