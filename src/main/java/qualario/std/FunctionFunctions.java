package qualario.std;

public interface FunctionFunctions {}
