package app.launcher;

/**
 * Koin type that DefaultLauncherController (ComponentFactory2 kind 12) keeps; no class that
 * registers it is in the code yet.
 */
public interface ManagerRef {
}
