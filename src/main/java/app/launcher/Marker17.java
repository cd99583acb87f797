/*
 * Declares no methods, so implementing it only adds a shared type.
 */
package app.launcher;

public interface Marker17 {
}
