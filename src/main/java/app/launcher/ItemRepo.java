package app.launcher;

/**
 * Koin type that ServiceFactory2 hands to GridInfo: the app icon loader, AppItemIconLoader.
 */
public interface ItemRepo {
}
