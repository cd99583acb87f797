package app.launcher;

/**
 * Koin type of FlagStoreImpl: the registry of listeners that are refreshed, one after another, when
 * the device configuration changes (the clock's formats, ThemeController's wallpaper palette).
 */
public interface FlagStore {
    ListenerRegistry getUpdater();
}
