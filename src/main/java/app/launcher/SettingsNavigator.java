package app.launcher;

/**
 * Exposes the shared navigator instance as Companion.
 */
public interface SettingsNavigator {
    public static final SettingsNavigatorImpl Companion = SettingsNavigatorImpl.INSTANCE;

    // Usage access (AppOps GET_USAGE_STATS), which UsageBreakerController needs.
    boolean hasUsageAccess();

    void openUsageAccessSettings();
}
