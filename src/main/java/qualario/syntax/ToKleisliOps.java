package qualario.syntax;

public interface ToKleisliOps {}
