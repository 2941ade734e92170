package qualario.syntax;

public interface ToEachOps {}
