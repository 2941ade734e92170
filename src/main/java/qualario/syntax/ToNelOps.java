package qualario.syntax;

public interface ToNelOps {}
