package qualario.std;

public interface FutureInstances {}
