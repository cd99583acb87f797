package app.launcher;

/**
 * Koin type that ServiceFactory4 hands to NotificationService and WidgetIdRef; no class that
 * registers it is in the code yet.
 */
public interface Marker13 {
}
