package app.launcher;

/**
 * Koin type that ServiceFactory2 hands to GridInfo; no class that registers it is in the code
 * yet.
 */
public interface ItemRepo {
}
