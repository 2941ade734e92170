package qualario.syntax;

public interface ToEnumOps {}
