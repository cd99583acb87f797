package app.launcher;

/** NotificationChannelEntry's companion (no members are read through it). */
public final class EntryCompanion {
}
