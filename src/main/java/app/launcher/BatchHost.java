package app.launcher;

/**
 * The batched-notifications screen as BatchNotificationManager reaches it (its host): the
 * controller of the list while the screen shows, null otherwise. BatchedNotificationsController
 * keeps a holder of its list with the same back-reference (its ListHolder casts); not joined.
 */
public final class BatchHost {
    public BatchedNotificationsController controller;
}
