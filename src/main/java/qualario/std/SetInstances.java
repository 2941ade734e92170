package qualario.std;

public interface SetInstances {}
