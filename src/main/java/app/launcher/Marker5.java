package app.launcher;

/**
 * Marker interface that declares no members.
 */
public interface Marker5 {
}
