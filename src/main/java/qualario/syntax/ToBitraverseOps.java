package qualario.syntax;

public interface ToBitraverseOps {}
