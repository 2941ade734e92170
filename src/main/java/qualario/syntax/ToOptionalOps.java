package qualario.syntax;

public interface ToOptionalOps {}
