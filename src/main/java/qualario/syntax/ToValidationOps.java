package qualario.syntax;

public interface ToValidationOps {}
