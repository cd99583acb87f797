/*
 * Empty interface with no methods, used only to mark types.
 */
package app.launcher;

public interface Marker10 {
}
