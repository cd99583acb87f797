/*
 * Marker interface with no members; any type can implement it.
 */
package app.launcher;

public interface TextItem {}
