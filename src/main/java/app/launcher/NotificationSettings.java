package app.launcher;

/**
 * Koin type that ServiceFactory4 hands to NotificationService; no class that registers it is in
 * the code yet.
 */
public interface NotificationSettings {
}
