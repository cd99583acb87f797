package app.launcher;

/**
 * The companion object of SettingsNavigator (SettingsNavigator.Companion); it holds nothing.
 */
public final class SettingsNavigatorImpl {
    public static final SettingsNavigatorImpl INSTANCE = new SettingsNavigatorImpl();

    private SettingsNavigatorImpl() {
    }
}
