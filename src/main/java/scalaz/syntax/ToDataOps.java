/*
 * Joins eleven syntax interfaces into one type inheriting all of them.
 */
package scalaz.syntax;

public interface ToDataOps extends

  ToEitherOps,
  ToIdOps,
  ToKleisliOps,
  ToMaybeOps,
  ToNelOps,
  ToReducerOps,
  ToStateOps,
  ToTheseOps,
  ToTreeOps,
  ToValidationOps,
  ToWriterOps {
}
