/*
 * Bundles seven function-group interfaces into one type that inherits them together.
 */
package scalaz.std;

import scalaz.std.math.OrderingFunctions;

public interface AllFunctions extends BooleanFunctions, FunctionFunctions, ListFunctions, OptionFunctions,
  StreamFunctions, StringFunctions, OrderingFunctions {
}
