package qualario.syntax;

public interface ToArrowOps {}
