package qualario.std;

public interface AnyValInstances {}
