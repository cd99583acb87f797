package app.launcher;

/**
 * One app scored by MostUsedAppsTask: its weighted launches in the window (score), how many
 * launches counted (useCount), the time before which a further launch counts nothing
 * (nextUpdate), and the score as a stored rank (bucket = score * 128, capped at 65534; 0 below 1).
 * The most-used list is sorted by bucket, descending (SortComparator3 case 27).
 */
public final class OrderItem {
    public final MostUsedAppsTask owner;
    public final AppInfo item;
    public float score;
    public int useCount;
    public long nextUpdate;
    public int bucket;

    public OrderItem(MostUsedAppsTask owner, AppInfo item) {
        this.owner = owner;
        this.item = item;
    }

    /**
     * Computes the bucket from the score, as MostUsedAppsTask does for pinned apps, and hands the
     * item to the callback when its stored rank differs (UiCallback 18 stores the new rank).
     */
    public final void bind(UiCallback callback) {
        if (score < 1f) {
            bucket = 0;
        } else {
            bucket = (int) (((double) score) * 128.0);
            if (bucket > 65534) bucket = 65534;
        }
        Integer rank = item.rank;
        if (rank == null || rank.intValue() != bucket) {
            callback.transform(item);
        }
    }
}
