package qualario.syntax;

public interface ToChoiceOps {}
