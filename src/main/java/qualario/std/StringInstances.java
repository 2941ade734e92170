package qualario.std;

public interface StringInstances {}
