package qualario.std;

public interface OptionInstances {}
