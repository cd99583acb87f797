package app.launcher;

/**
 * Adds no members of its own; it only extends Callback2.
 */
public interface SettingsItem extends Callback2 {
}
