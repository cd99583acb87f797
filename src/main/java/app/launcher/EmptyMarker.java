/*
 * Declares a member-less interface that types can implement as a marker.
 */
package app.launcher;

public interface EmptyMarker {}
