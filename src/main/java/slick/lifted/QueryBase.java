/*
 * Extends Rep without adding members, giving a subtype usable wherever Rep is.
 */
package slick.lifted;

public interface QueryBase extends Rep {}
