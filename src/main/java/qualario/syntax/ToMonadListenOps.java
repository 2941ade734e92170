package qualario.syntax;

public interface ToMonadListenOps {}
