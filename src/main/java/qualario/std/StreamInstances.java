package qualario.std;

public interface StreamInstances {}
