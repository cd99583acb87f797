package app.launcher;

/**
 * Koin type that ServiceFactory2 hands to ComponentBundle (its triggerStore); no class that
 * registers it is in the code yet.
 */
public interface ToolbarHost {
}
