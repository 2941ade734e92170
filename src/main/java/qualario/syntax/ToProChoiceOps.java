package qualario.syntax;

public interface ToProChoiceOps {}
