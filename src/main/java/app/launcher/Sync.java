/*
 * Declares an empty marker interface with no members.
 */
package app.launcher;

public interface Sync {}
