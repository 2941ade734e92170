package qualario.std;

public interface BooleanFunctions {}
