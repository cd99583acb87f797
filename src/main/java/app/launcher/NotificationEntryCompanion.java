package app.launcher;

/** NotificationEntry's companion (no members are read through it). */
public final class NotificationEntryCompanion {
}
