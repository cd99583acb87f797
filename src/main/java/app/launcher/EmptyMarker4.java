/*
 * Declares a final class with no members, so it cannot be extended.
 */
package app.launcher;

public final class EmptyMarker4 {
}
