package qualario.syntax;

public interface ToShowOps {}
