/*
 * Ranks launcher apps by recent launches and publishes the most used ones. doInBackground
 * snapshots the dock slots and pinned items, weights each launch from the last 30 days by where it
 * fell in the window, saves per-item priority buckets through the callback, and returns the
 * qualifying items sorted, minus those already on the home or pinned lists. onPostExecute then
 * stores the total usage figure and hands the list to the listener. windowStartMillis, totalUsage
 * and minUsageThreshold are fields read during scoring and by isMostUsed, so they must be set in
 * that order.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

public final class MostUsedAppsTask extends AppStatsTask {

    public static final MostUsedCompanion Companion = new MostUsedCompanion();
    public final LauncherListener listener;
    public final SharedPreferences prefs;
    public final boolean showMostUsedApps;
    public final UsageCurve usageCurve;
    public long windowStartMillis;
    public float totalUsage;
    public float minUsageThreshold;

    public MostUsedAppsTask(
            CoroutineScope itemStore,
            AppCache appCache,
            Database usageStatsDatabase,
            SharedPreferences prefs,
            LauncherListener listener) {
        super(true, itemStore, appCache, usageStatsDatabase, 20);
        this.prefs = prefs;
        this.listener = listener;
        this.showMostUsedApps = prefs.getBoolean(
                "dralalio.launcher.key.SHOW_MOST_USED_APPS", true);
        this.usageCurve = new UsageCurve(32, new UsageCurveDefaults());
    }

    @Override
    public final Object doInBackground(UpdateCallback updateCallback) {
        Logger4.logger.debug("doInBackground");
        ItemManager dock = (ItemManager) this.store;
        AppShortcutItem[] currentItems;
        // The slots array is copied while holding the store's monitor, so the loops below work on
        // a stable snapshot.
        synchronized (dock) {
            AppShortcutItem[] slots = dock.slots;
            currentItems = Arrays.copyOf(slots, slots.length);
        }
        int n = currentItems.length;
        // Each dock item keeps its slot index here so a type 0 launch row can find it by its sub
        // value; empty slots stay null.
        OrderItem[] indexedItems = new OrderItem[n];
        int length = currentItems.length;
        for (int i = 0; i < length; i++) {
            AppShortcutItem item = currentItems[i];
            if (item != null) {
                indexedItems[i] = new OrderItem(this, item);
            }
        }

        ItemManager cache = (ItemManager) this.store;
        ArrayList pinnedItems = cache.getPinnedItemsCopy();
        int capacity = CollectionsKt.collectionSizeOrDefault(pinnedItems, 10);
        ArrayList orderItems = new ArrayList(capacity);
        Iterator iterator = pinnedItems.iterator();
        while (iterator.hasNext()) {
            ShortcutItem app = (ShortcutItem) iterator.next();
            orderItems.add(new OrderItem(this, app));
        }

        long now = System.currentTimeMillis();
        // the last 30 days
        windowStartMillis = now - 2592000000L;

        for (LaunchRow entry : this.usageSource.getStats().queryRange(
                windowStartMillis, now)) {
            InstanceIdentifier id = entry.identifier;
            int idSub = id.sub;
            OrderItem orderItem = null;
            int idType = id.typ;
            // Type 0 rows address a dock slot by index, type 2 rows match a pinned item by
            // key.sub, and any other type, or a slot index past the end, is skipped.
            if (idType != 0) {
                if (idType == 2) {
                    Iterator i = orderItems.iterator();
                    while (i.hasNext()) {
                        Object next = i.next();
                        if (((OrderItem) next).item.key.sub == idSub) {
                            orderItem = (OrderItem) next;
                            break;
                        }
                    }
                }
            } else if (idSub < n) {
                orderItem = indexedItems[idSub];
            }

            if (orderItem == null) continue;

            long entryTime = entry.time;
            if (entryTime < orderItem.nextUpdate) continue;

            MostUsedAppsTask owner = orderItem.owner;
            UsageCurve curve = owner.usageCurve;
            // The launch's place in the window picks a curve weight: a launch 15 days after
            // windowStartMillis gives ratio 0.5, so with 32 curve values idx is 16; negative
            // indexes use the first value and indexes at or past curve.size use values[size].
            double elapsed = entryTime - owner.windowStartMillis;
            double[] values = curve.values;
            double ratio = elapsed / 2592000000L;
            int idx = (int) (ratio * (double) values.length);
            double curveValue;
            if (idx < 0) {
                curveValue = values[0];
            } else {
                int lastIdx = curve.size;
                if (idx >= lastIdx) {
                    curveValue = values[lastIdx];
                } else {
                    curveValue = values[idx];
                }
            }
            float addition = (float) curveValue;
            orderItem.score += addition;
            owner.totalUsage += addition;
            orderItem.useCount++;
            // further launches within ten minutes are not counted again
            orderItem.nextUpdate = entryTime + 600000L;
        }

        ArrayList mostUsed = new ArrayList();

        // Set only after every row is scored, since it depends on the final totalUsage; with
        // totalUsage 20 the threshold is 0.7.
        minUsageThreshold = 0.035f * totalUsage;

        for (int iterator2 = 0; iterator2 < n; iterator2++) {
            OrderItem item2 = indexedItems[iterator2];
            if (item2 == null) continue;
            item2.bind(new UiCallback(item2, 18, updateCallback));
            boolean mostUsed2 = isMostUsed(item2);
            if (mostUsed2) mostUsed.add(item2);
        }

        Iterator o3 = orderItems.iterator();
        while (o3.hasNext()) {
            OrderItem item3 = (OrderItem) o3.next();
            float score = item3.score;
            int bucket;
            // Scores below 1 go to bucket 0; otherwise score times 128 is truncated and capped at
            // 65534, so score 2.5 gives bucket 320.
            if (score < 1f) {
                bucket = 0;
            } else {
                double d = (double) score;
                bucket = (int) (d * 128.0);
                if (bucket > 65534) bucket = 65534;
            }
            item3.bucket = bucket;

            boolean needsUpdate;
            AppInfo item = item3.item;
            Integer rank = item.rank;
            // Params are saved only when the stored rank is missing or differs from the new
            // bucket, so unchanged items are not written again.
            if (rank == null || rank.intValue() != bucket) {
                needsUpdate = true;
            } else {
                needsUpdate = false;
            }

            if (needsUpdate) {
                item = item3.item;
                int priority = item3.bucket;
                IconRequestParams params = ((ShortcutItem) item).buildParams(priority);
                updateCallback.save(params);
            }

            boolean mostUsed3 = isMostUsed(item3);
            if (mostUsed3) mostUsed.add(item3);
        }

        CollectionsKt.sortWith(mostUsed, new SortComparator3(27));

        ArrayList result = new ArrayList();
        Iterator o2 = mostUsed.iterator();
        while (o2.hasNext()) {
            AppInfo item4 = ((OrderItem) o2.next()).item;
            AppInfo resolved = (AppInfo) updateCallback.cachedItem(item4);
            result.add(resolved);
        }

        // Apps already on the home or pinned lists are removed so they are not shown twice;
        // removeAll matches by the items' equals.
        Object currentOnDock = listener.getHomeApps().getItems();
        Collection dockList = CollectionUtils.toList((Iterable) currentOnDock);
        result.removeAll(dockList);

        Collection pinned = listener.getPinnedApps().getItems();
        result.removeAll(CollectionUtils.toList((Iterable) pinned));

        // Total usage times 128, truncated, becomes the high-usage count; totalUsage 20 gives
        // 2560.
        double logScore = totalUsage * 128.0;
        int high = (int) logScore;
        return new MostUsedResult(result, high);
    }

    /**
     * An item qualifies only if the setting is on, its score reaches the 3.5% threshold, it was
     * counted at least three times, and its app is movable and outside private space.
     */
    public final boolean isMostUsed(OrderItem input) {
        if (showMostUsedApps
                && input.score >= minUsageThreshold
                && input.useCount >= 3) {
            AppInfo item = input.item;
            if (item.isMovable() && !item.isPrivateSpace) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onPostExecute(Object rawResult) {
        MostUsedResult result = (MostUsedResult) rawResult;
        // The count is saved with apply, which does not block, before the new list reaches the
        // listener.
        prefs.edit()
                .putInt("dralalio.launcher.key.HIGH_USAGE_COUNT_v2", result.highUsageCount)
                .apply();
        listener.getMostUsedApps().setItems(result.items, false);
    }
}
