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
}
