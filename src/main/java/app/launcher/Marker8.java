/*
 * Empty marker interface: implementing it adds a type but no methods.
 */
package app.launcher;

public interface Marker8 {
}
