package app.launcher;

/**
 * What the settings root (UpsellScreen) builds its help section (HelpScreen) from.
 */
public final class NavDeps {
    public final ScreenContext2 screenContext;
    public final SettingsSection versionInfo;

    public NavDeps(ScreenContext2 screenContext, SettingsSection versionInfo) {
        this.screenContext = screenContext;
        this.versionInfo = versionInfo;
    }
}
