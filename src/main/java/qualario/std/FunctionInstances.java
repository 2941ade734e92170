package qualario.std;

public interface FunctionInstances {}
