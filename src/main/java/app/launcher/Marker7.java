/*
 * Empty interface with no members, so implementing it requires no methods.
 */
package app.launcher;

public interface Marker7 {
}
