/*
 * Joins twenty-three instance interfaces from this package and its subpackages into one type that
 * inherits them all.
 */
package scalaz.std;

import scalaz.std.java.EnumInstances;
import scalaz.std.java.math.BigIntegerInstances;
import scalaz.std.java.util.concurrent.CallableInstances;
import scalaz.std.math.BigDecimalInstances;
import scalaz.std.math.BigInts;
import scalaz.std.math.OrderingInstances;
import scalaz.std.util.parsing.combinator.Parsers;

/**
 * The full name scalaz.std.java.util.MapInstances keeps it apart from this package's own
 * MapInstances, which is also extended here.
 */
public interface AllInstances extends AnyValInstances, EitherInstances, FunctionInstances,
  FutureInstances, ListInstances, MapInstances, NodeSeqInstances, OptionInstances, PartialFunctionInstances,
  SetInstances, StreamInstances, StringInstances, TupleInstances, TypeConstraintInstances, VectorInstances,
  EnumInstances, BigIntegerInstances, scalaz.std.java.util.MapInstances, CallableInstances, BigDecimalInstances,
  BigInts, OrderingInstances, Parsers {
}
