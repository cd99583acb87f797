/*
 * An empty final class with no members, so it holds no state or behaviour.
 */
package app.launcher;

public final class PlaceholderHolder {}
