package qualario.syntax;

public interface ToTheseOps {}
