/*
 * Routes list-change callbacks by viewType. With 0 the target is a CoroutineOwner2, and inserts or
 * removals each launch a job on its scope; other callbacks do nothing. With 1 the target is a
 * RecyclerView, and each change becomes an update op appended to its adapter helper's
 * pendingUpdates, with the op type OR'd into existingUpdateTypes. Insert and remove treat every
 * value other than 0 as the RecyclerView case, while change, move and applyPendingLayout act only
 * on 1.
 */
package app.launcher;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;
import kotlinx.coroutines.CoroutineScope;

// Наблюдатель изменений списка: в режиме 0 запускает фоновые задачи, в режиме 1 передаёт изменения в RecyclerView.
public final class RecyclerUpdateHelper {
    public final int viewType;
    /**
     * Cast on use to CoroutineOwner2 or RecyclerView, depending on the mode; a mismatch throws
     * ClassCastException at the first callback that casts it.
     */
    public final Object target;

    public RecyclerUpdateHelper(int viewType, Object target) {
        this.viewType = viewType;
        this.target = target;
    }

    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        switch (viewType) {
            case 1:
                RecyclerView adapter = (RecyclerView) target;
                adapter.assertNotInLayoutOrScroll(null);
                UpdateQueue pool2 = adapter.mAdapterHelper;
                // A zero or negative count queues nothing and schedules nothing.
                if (itemCount < 1) {
                    return;
                }
                ((ArrayList)pool2.pendingUpdates).add(
                        pool2.obtainUpdateOp(payload, 4, positionStart,itemCount));
                pool2.existingUpdateTypes |= 4;
                // Only the op that makes the list one entry long schedules a pass: after an insert
                // then a removal, the insert sees size 1 and schedules, while the removal sees
                // size 2 and adds no second pass.
                if (((ArrayList)pool2.pendingUpdates).size() == 1) {
                    scheduleUpdate();
                    return;
                }
                return;
            default:
                // Outside mode 1 this forwards to notifyRangeChanged, whose body is empty, so the
                // change is dropped.
                notifyRangeChanged(positionStart, itemCount, payload);
                return;
        }
    }

    public final void onItemRangeInserted(int positionStart, int itemCount) {
        switch (viewType) {
            case 0:
                CoroutineOwner2 coroutineOwner = (CoroutineOwner2) target;
                // Each insert launches a fresh RecyclerLayoutJob; the position and count are not
                // passed to it.
                CoroutineLauncher.launch((CoroutineScope) coroutineOwner.scope, null,
                        new RecyclerLayoutJob(coroutineOwner, null), 3);
                return;
            default:
                RecyclerView adapter = (RecyclerView) target;
                adapter.assertNotInLayoutOrScroll(null);
                UpdateQueue pool = adapter.mAdapterHelper;
                if (itemCount < 1) {
                    return;
                }
                ((ArrayList)pool.pendingUpdates).add(
                        pool.obtainUpdateOp(null,2,positionStart, itemCount));
                pool.existingUpdateTypes |= 2;
                if (((ArrayList)pool.pendingUpdates).size() == 1) {
                    scheduleUpdate();
                    return;
                }
                return;
        }
    }

    public void onItemRangeMoved(int fromPosition, int toPosition) {
        switch (viewType) {
            case 1:
                RecyclerView adapter = (RecyclerView) target;
                adapter.assertNotInLayoutOrScroll(null);
                UpdateQueue pool = adapter.mAdapterHelper;
                // A move onto the same position is skipped. The op carries toPosition in the slot
                // where other ops carry the item count.
                if (fromPosition != toPosition) {
                    ((ArrayList)pool.pendingUpdates).add(
                            pool.obtainUpdateOp(null, 8, fromPosition, toPosition));
                    pool.existingUpdateTypes |= 8;
                    if (((ArrayList)pool.pendingUpdates).size() == 1) {
                        scheduleUpdate();
                        return;
                    }
                    return;
                }
                return;
            default: return;
        }
    }

    public void scheduleUpdate() {
        // When animation-frame posting is on and the view has a fixed size and is attached,
        // mUpdateChildViewsRunnable is posted for the next animation frame; otherwise the update
        // is flagged for the next measure and a full layout is requested.
        if (RecyclerView.POST_UPDATES_ON_ANIMATION && ((RecyclerView) target).mHasFixedSize && ((RecyclerView) target).mIsAttached) {
            WeakHashMap entries = WeakViewCache.entries;
            ViewCompat.postOnAnimation(((RecyclerView) target), ((RecyclerView) target).mUpdateChildViewsRunnable);
        } else {
            ((RecyclerView) target).mAdapterUpdateDuringMeasure = true;
            ((RecyclerView) target).requestLayout();
        }
    }

    public void applyPendingLayout() {
        switch (this.viewType) {
            case 1:
                RecyclerView adapter = (RecyclerView) target;
                adapter.assertNotInLayoutOrScroll(null);
                // The whole data set is marked changed first; requestLayout then runs only when
                // the adapter helper has no pending ops.
                adapter.mState.mStructureChanged = true;
                adapter.processDataSetCompletelyChanged(true);
                if (adapter.mAdapterHelper.hasPendingUpdates()) {
                    return;
                } else {
                    adapter.requestLayout();
                    return;
                }
            default: return;
        }
    }

    /**
     * Empty in every mode, as are onChanged, notifyRangeChanged and onReset.
     */
    public final void onRangeUpdateStart(int positionStart, int itemCount) {
    }

    public void onChanged() {
    }

    public final void notifyRangeChanged(int positionStart, int itemCount, Object payload) {
    }

    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        switch (viewType) {
            case 0:
                CoroutineOwner2 coroutineOwner = (CoroutineOwner2) target;
                // Removals launch ItemsRemovedJob the same way, also without the range.
                CoroutineLauncher.launch((CoroutineScope) coroutineOwner.scope, null,
                        new ItemsRemovedJob(coroutineOwner, null), 3);
                return;
            default:
                RecyclerView adapter = (RecyclerView) target;
                adapter.assertNotInLayoutOrScroll(null);
                UpdateQueue pool = adapter.mAdapterHelper;
                if (itemCount < 1) {
                    return;
                }
                ((ArrayList)pool.pendingUpdates).add(
                        pool.obtainUpdateOp(null,  1, positionStart, itemCount));
                pool.existingUpdateTypes |= 1;
                if (((ArrayList)pool.pendingUpdates).size() == 1) {
                    scheduleUpdate();
                    return;
                }
                return;
        }
    }

    public final void onReset() {
    }
}
