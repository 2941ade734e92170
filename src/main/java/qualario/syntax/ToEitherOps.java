package qualario.syntax;

public interface ToEitherOps {}
