package qualario.syntax;

public interface ToWriterOps {}
