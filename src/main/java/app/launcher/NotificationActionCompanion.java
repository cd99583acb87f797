package app.launcher;

/** NotificationAction's companion (no members: its factory is inlined at NotificationEntry's sites). */
public final class NotificationActionCompanion {
}
