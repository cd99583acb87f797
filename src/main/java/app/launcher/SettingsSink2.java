package app.launcher;

/**
 * Koin type that ServiceFactory3 hands to ResourceKey and AppSettings, and the home page reads as
 * its layout settings (LayoutSettingsImpl): HomeTopPaddingController.
 */
public interface SettingsSink2 {
}
