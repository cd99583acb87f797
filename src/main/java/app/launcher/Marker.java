/*
 * Declares an empty marker interface with no methods.
 */
package app.launcher;

public abstract interface Marker {
}
