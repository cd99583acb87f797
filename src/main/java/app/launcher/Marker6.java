/*
 * Empty interface that declares no methods or constants.
 */
package app.launcher;

public interface Marker6 {
}
