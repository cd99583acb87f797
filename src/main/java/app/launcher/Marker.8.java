/*
 * Declares an empty public interface; implementing it requires writing no methods.
 */
package app.launcher;

public interface Marker {
}
