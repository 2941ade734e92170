package qualario.syntax;

public interface ToComonadOps {}
