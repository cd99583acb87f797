package app.launcher;

/** NotificationSnapshot's companion (no members: its importance mapping is inlined at the sites). */
public final class NotificationSnapshotCompanion {
}
