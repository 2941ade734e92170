package qualario.std;

public interface EitherInstances {}
