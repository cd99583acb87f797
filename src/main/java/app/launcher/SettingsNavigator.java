package app.launcher;

/**
 * Exposes the shared navigator instance as Companion.
 */
public interface SettingsNavigator {
    public static final SettingsNavigatorImpl Companion = SettingsNavigatorImpl.INSTANCE;
}
