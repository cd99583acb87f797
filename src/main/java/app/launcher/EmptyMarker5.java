/*
 * Empty final class with no members and no behavior.
 */
package app.launcher;

public final class EmptyMarker5 {
}
