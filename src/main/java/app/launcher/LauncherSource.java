/*
 * Marker type that implements Analytics2 and adds no members.
 */
package app.launcher;

public final class LauncherSource implements Analytics2 {}
