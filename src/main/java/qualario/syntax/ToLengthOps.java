package qualario.syntax;

public interface ToLengthOps {}
