package qualario.std;

public interface OptionFunctions {}
