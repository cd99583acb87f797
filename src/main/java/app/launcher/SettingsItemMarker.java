/*
 * Empty interface; it adds no members, only a marker type.
 */
package app.launcher;

public interface SettingsItemMarker {
}
