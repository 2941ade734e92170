package qualario.syntax;

public interface ToIndexOps {}
