package qualario.std;

public interface PartialFunctionInstances {}
