package qualario.std;

public interface StreamFunctions {}
