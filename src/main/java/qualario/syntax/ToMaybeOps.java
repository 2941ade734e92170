package qualario.syntax;

public interface ToMaybeOps {}
