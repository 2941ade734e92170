/*
 * Extends ActionContext without adding members, giving only a distinct type.
 */
package slick.dbio;

public interface StreamingActionContext extends ActionContext {}
