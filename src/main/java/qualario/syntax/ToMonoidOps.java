package qualario.syntax;

public interface ToMonoidOps {}
