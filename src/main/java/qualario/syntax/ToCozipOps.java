package qualario.syntax;

public interface ToCozipOps {}
