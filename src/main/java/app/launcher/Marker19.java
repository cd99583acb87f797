/*
 * Empty interface: implementing it adds no methods to a class.
 */
package app.launcher;

public interface Marker19 {
}
