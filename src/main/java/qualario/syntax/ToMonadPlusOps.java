package qualario.syntax;

public interface ToMonadPlusOps {}
