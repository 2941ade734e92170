package qualario.std;

import qualario.std.math.OrderingFunctions;

public interface AllFunctions extends BooleanFunctions, FunctionFunctions, ListFunctions, OptionFunctions,
  StreamFunctions, StringFunctions, OrderingFunctions {
}
