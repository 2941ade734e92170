package qualario.syntax;

public interface ToReducerOps {}
