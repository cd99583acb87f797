package app.launcher;

/** A view of the notification groups (ControllerHost's dispatcher): told of group changes and removals. */
public interface GroupCallback extends ReplyListener {
    /** reloaded: the group is sent again after the listener (re)connected. */
    void onGroupChanged(AppDetailsTarget key, NotificationGroup group, boolean reloaded);

    /** reason: the platform's NotificationListenerService.REASON_* code of the removal. */
    void onRemoved(int reason, NotificationEntry entry);
}
