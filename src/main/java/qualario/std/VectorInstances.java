package qualario.std;

public interface VectorInstances {}
