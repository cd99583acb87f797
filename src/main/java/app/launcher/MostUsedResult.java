package app.launcher;

import java.util.List;

/**
 * MostUsedAppsTask's result: the most-used items not on the dock or pinned, and the total usage
 * score * 128 (stored as HIGH_USAGE_COUNT_v2).
 */
public final class MostUsedResult {
    public final List items;
    public final int highUsageCount;

    public MostUsedResult(List items, int highUsageCount) {
        this.items = items;
        this.highUsageCount = highUsageCount;
    }
}
