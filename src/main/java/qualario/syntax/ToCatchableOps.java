package qualario.syntax;

public interface ToCatchableOps {}
