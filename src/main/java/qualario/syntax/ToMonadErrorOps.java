package qualario.syntax;

public interface ToMonadErrorOps {}
