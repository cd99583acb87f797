/*
 * Sits between a SortedList and its callback so that insert, remove, move and change events are
 * merged by a BatchingListUpdateCallback before they reach the wrapped callback. Comparison,
 * equality and payload queries skip the batcher and go straight to the wrapped callback. The
 * batcher holds the newest event until a later event can't merge with it, so the owner must call
 * dispatchLastEvent when a run of updates ends.
 */
package app.launcher;

import androidx.recyclerview.widget.BatchingListUpdateCallback;
import androidx.recyclerview.widget.SortedList;

public final class BatchedSortedListCallback extends SortedList.Callback {
    public final SortedList.Callback wrappedCallback;
    public final BatchingListUpdateCallback batchedCallback;

    public BatchedSortedListCallback(SortedList.Callback callback) {
        this.wrappedCallback = callback;
        // The batcher forwards to the same object kept in wrappedCallback, so merged events and
        // direct queries both reach one callback.
        this.batchedCallback = new BatchingListUpdateCallback(callback);
    }

    @Override
    public final void onInserted(int position, int count) {
        this.batchedCallback.onInserted(position, count);
    }

    @Override
    public final void onRemoved(int position, int count) {
        this.batchedCallback.onRemoved(position, count);
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        this.batchedCallback.onMoved(fromPosition, toPosition);
    }

    @Override
    public final void onChanged(int position, int count, Object payload) {
        this.batchedCallback.onChanged(position, count, payload);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return this.wrappedCallback.areItemsTheSame(oldItem, newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return this.wrappedCallback.areContentsTheSame(oldItem, newItem);
    }

    @Override
    public final void onChanged(int position, int count) {
        // A null payload lets this change merge with adjacent null-payload changes in the batcher,
        // just like the three-argument form called with null.
        this.batchedCallback.onChanged(position, count, null);
    }

    @Override
    public final Object getChangePayload(Object oldItem, Object newItem) {
        return this.wrappedCallback.getChangePayload(oldItem, newItem);
    }

    /** Sends the last batched event on; the owner calls it when its batch of updates ends. */
    public final void dispatchLastEvent() {
        // Without this call the final pending event is never delivered, and the wrapped callback
        // misses the last change of the batch.
        this.batchedCallback.dispatchLastEvent();
    }

    @Override
    public final int compare(Object p1, Object p2) {
        return this.wrappedCallback.compare(p1, p2);
    }
}
