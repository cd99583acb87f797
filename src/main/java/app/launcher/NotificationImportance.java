package app.launcher;

/**
 * The notifications the launcher posts through ConfigStore.postNotification: a constant's ordinal
 * is its notification id, so a new post replaces the one shown under the same constant.
 * BatchNotificationManager posts the batch summary (it names this type NotificationIds).
 */
public enum NotificationImportance {
    NOTIFICATION_SUMMARY
}
