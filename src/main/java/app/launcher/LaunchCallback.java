package app.launcher;

import android.view.View;

/**
 * One row of the launcher's lists (an adapter item). The view type picks the holder, the id keeps
 * a row's identity across list updates, and a launch hands the tapped row on as its callback.
 */
public abstract class LaunchCallback {
    public final int viewType;
    public final long itemId;

    /** A row of its own, with an id no other row has (OptionIdGenerator's counter). */
    public LaunchCallback(int viewType) {
        this(viewType, OptionIdGenerator.counter.getAndIncrement());
    }

    public LaunchCallback(int viewType, long itemId) {
        this.viewType = viewType;
        this.itemId = itemId;
    }

    public int getViewType() {
        return this.viewType;
    }

    /** Display flags of the row; bit 2 hides its label. None by default. */
    public int getFlags() {
        return 0;
    }

    /** Whether the row spans every column of a grid. */
    public boolean isFullSpan() {
        return false;
    }

    /** Whether the other row stands for the same item (list diffing). */
    public boolean matches(LaunchCallback other) {
        return other != null && other.getClass() == getClass() && other.itemId == this.itemId;
    }

    /** Whether the other row would show the same content. */
    public boolean isContentSame(LaunchCallback other) {
        return other != null && other.getViewType() == getViewType() && other.getFlags() == getFlags();
    }

    public void bindViewHolder(ContextViewHolder holder) {
    }

    /** A tap on the row. */
    public void onItemClick(ItemColumns columns, ContextViewHolder holder, View view) {
    }

    /** A long press on the row; true when it was consumed. */
    public boolean invoke(Object owner, ContextViewHolder holder, View view) {
        return false;
    }
}
