package qualario.syntax;

public interface ToUnzipOps {}
