package app.launcher;

/**
 * Koin type that ContextDelegate, NowPlayingItem, UsageBreakerController and the app.launcher
 * ThemeController (ComponentFactory2 kind 1) receive; no class that registers it is in the code
 * yet.
 */
public interface MediaAccess {
}
