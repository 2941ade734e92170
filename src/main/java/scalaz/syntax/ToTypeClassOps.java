/*
 * Joins twenty-four To...Ops interfaces into one type, so extending it inherits the members of all
 * of them together.
 */
package scalaz.syntax;

public interface ToTypeClassOps extends

  ToAlignOps,
  ToArrowOps,
  ToAssociativeOps,
  ToBitraverseOps,
  ToCatchableOps,
  ToChoiceOps,
  ToComonadOps,
  ToContravariantOps,
  ToCozipOps,
  ToEachOps,
  ToEnumOps,
  ToIndexOps,
  ToLengthOps,
  ToMetricSpaceOps,
  ToMonadErrorOps,
  ToMonadListenOps,
  ToMonadPlusOps,
  ToMonoidOps,
  ToOptionalOps,
  ToProChoiceOps,
  ToShowOps,
  ToTraverse1Ops,
  ToUnzipOps,
  ToZipOps {
}
