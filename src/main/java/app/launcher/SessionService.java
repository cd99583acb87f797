package app.launcher;

/**
 * Koin type of the batched-notifications state (DependencyLookup 19, BatchedNotificationsActivity;
 * a singleton DialogAction2 registers with DialogChannel 6, whose case is not in the tree). Its
 * member source (what NotificationBatchLoader reads) comes with notification batching.
 */
public interface SessionService {
    /** The batching state the batched-notifications activity hands its loader. */
    Object getSource();
}
