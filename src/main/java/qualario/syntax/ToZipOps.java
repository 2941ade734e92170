package qualario.syntax;

public interface ToZipOps {}
