/*
 * Marker interface with no members; implementing it requires no methods.
 */
package app.launcher;

public interface AboutStore {
}
