package app.launcher;

/**
 * Marker interface; declares no members.
 */
public interface Marker {}
