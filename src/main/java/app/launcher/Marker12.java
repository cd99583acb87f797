/*
 * Declares an interface that has no members of its own.
 */
package app.launcher;

public interface Marker12 {
}
