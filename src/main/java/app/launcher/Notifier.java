package app.launcher;

/**
 * Koin type that ServiceFactory2 hands to WidgetHelper (also kept by NotificationChannelManager);
 * no class that registers it is in the code yet.
 */
public interface Notifier {
}
