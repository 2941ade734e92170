package qualario.std;

public interface StringFunctions {}
