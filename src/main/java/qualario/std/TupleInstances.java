package qualario.std;

public interface TupleInstances {}
