package qualario.std;

public interface ListFunctions {}
