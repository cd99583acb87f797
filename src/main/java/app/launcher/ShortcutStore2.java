package app.launcher;

/**
 * Koin type that ServiceFactory2 hands to WidgetHelper and AppOptionsBuilder keeps; no class that
 * registers it is in the code yet.
 */
public interface ShortcutStore2 {
}
