/*
 * Empty interface with no members; implementing it adds no behavior.
 */
package app.launcher;

public interface Marker {
}
