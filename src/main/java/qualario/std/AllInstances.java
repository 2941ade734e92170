package qualario.std;

import qualario.std.java.EnumInstances;
import qualario.std.java.math.BigIntegerInstances;
import qualario.std.java.util.concurrent.CallableInstances;
import qualario.std.math.BigDecimalInstances;
import qualario.std.math.BigInts;
import qualario.std.math.OrderingInstances;
import qualario.std.util.parsing.combinator.Parsers;

public interface AllInstances extends AnyValInstances, EitherInstances, FunctionInstances,
  FutureInstances, ListInstances, MapInstances, NodeSeqInstances, OptionInstances, PartialFunctionInstances,
  SetInstances, StreamInstances, StringInstances, TupleInstances, TypeConstraintInstances, VectorInstances,
  EnumInstances, BigIntegerInstances, qualario.std.java.util.MapInstances, CallableInstances, BigDecimalInstances,
  BigInts, OrderingInstances, Parsers {
}
