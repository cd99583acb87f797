package app.launcher;

/** The notification a reply action (NotificationActionSpec) belongs to: NotificationEntry. */
public interface NotificationOwner {
}
