package app.launcher;

import java.util.List;

/**
 * The system's active notifications as BatchNotificationManager.loadActiveNotifications splits
 * them: the visible entries (sorted) and those held back in the batch.
 */
public final class BatchPartition {
    public final List visible;
    public final List batched;

    public BatchPartition(List visible, List batched) {
        this.visible = visible;
        this.batched = batched;
    }
}
