package qualario.std;

public interface MapInstances {}
