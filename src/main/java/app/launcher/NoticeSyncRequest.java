package app.launcher;

/**
 * The "Show" of the batch-arrived notice (ActionLambda 22): which batcher's list to open, and the
 * batching state it had at the tap (SessionService.getSource), which the list's loader reads.
 */
public final class NoticeSyncRequest {
    public final BatchNotificationManager manager;
    public final Object extra;
    public final Object source;

    public NoticeSyncRequest(BatchNotificationManager manager, Object extra, Object source) {
        this.manager = manager;
        this.extra = extra;
        this.source = source;
    }
}
