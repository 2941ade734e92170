/*
 * Joins BasicStreamingAction and SqlAction into one type without adding members.
 */
package slick.profile;

public interface SqlStreamingAction extends BasicStreamingAction, SqlAction {}
