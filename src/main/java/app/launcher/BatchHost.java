package app.launcher;

import java.util.List;

/**
 * The batched-notifications screen as the navigator shows it (its entry) and as
 * BatchNotificationManager reaches it (its host): the rows of the batch (NotificationChannelHolder),
 * the expanded row, and the screen's controller while it shows (null otherwise), which
 * BatchedNotificationsController sets and clears. The activity's loader (NotificationBatchLoader,
 * not written) fills the rows and builds the controller in resolveTitle.
 */
public abstract class BatchHost extends BaseTitleProcessor {
    public BatchedNotificationsController controller;
    public List items = EmptyLists.list;
    public AppointmentItem selected;
    /**
     * The batcher the screen shows (BatchedNotificationsActivity hands it to the loader) and the
     * batched notifications (NotificationEntry) it listed: the list's header tap
     * (DialogActionContinuation2 5) batches them again with a fresh summary and closes the screen.
     */
    public BatchNotificationManager manager;
    public List entries = EmptyLists.list;
}
