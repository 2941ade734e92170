package qualario.std;

public interface ListInstances {}
