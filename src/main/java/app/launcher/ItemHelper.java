package app.launcher;

/**
 * Koin type that ServiceFactory4 hands to ItemLauncherState; its class is not in the
 * sources, so an empty instance stands for it (StartupDefinitions).
 */
public interface ItemHelper {
}
