/*
 * Abstract callback whose subclasses supply the holder, binding, drawing and direction hooks for
 * RecyclerView items. The static helpers move masked flag bits between two layouts by shifting and
 * print packed ints as four characters. computeScrollDistance turns a signed overshoot and an
 * elapsed time into a scroll step for one call.
 */
package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

public abstract class ItemTouchCallback {
    public static final ScrollInterpolator DEFAULT_TIME_INTERPOLATOR = new ScrollInterpolator(0);
    public static final ScrollInterpolator DEFAULT_DISTANCE_INTERPOLATOR = new ScrollInterpolator(1);
    public final int type;
    /**
     * Shared by addFlags/hasFlags and computeScrollDistance, which treats -1 as not yet loaded and
     * caches a dimension resource here.
     */
    public int flags;

    /**
     * Leaves flags at 0.
     */
    public ItemTouchCallback(int i) {
        this.type = i;
    }

    /**
     * The first argument becomes flags and the second the type.
     */
    public ItemTouchCallback(int i, int i2) {
        this.type = i2;
        this.flags = i;
    }

    public abstract HolderBinding createHolder(RecyclerHost recyclerView);

    public abstract void clearView(ItemViewHolder viewHolder);

    public abstract void onSelectedChanged(RecyclerHost recyclerView);

    public abstract int getDragDirections();

    public abstract void onChildDraw(RecyclerView recyclerView, ItemViewHolder viewHolder, float dx, float dy, int actionState, boolean active);

    public abstract void onBind(RecyclerHost recyclerView);

    public abstract void onUnbind(RecyclerHost recyclerView);

    public abstract int getMaxDragScroll();

    public abstract int getBoundaryFlags();

    /**
     * Clears the masked bits and puts them back shifted left by two. For a non-zero
     * layoutDirection they move left by one, the part outside the mask is kept, and the part still
     * inside it moves two more. Input with no masked bits comes back unchanged.
     */
    public static int toAbsoluteFlags(int flags, int layoutDirection) {
        int masked = flags & 789516;
        if (masked == 0) {
            return flags;
        }
        flags &= -789517;
        if (layoutDirection == 0) {
            flags |= masked << 2;
        } else {
            flags |= (-789517 & masked << 1);
            flags |= (masked << 1 & 789516) << 2;
        }
        return flags;
    }

    /**
     * The mask drops sign extension, so 0xFF000000 yields 255, not -1.
     */
    public static int extractActionByte(int value) {
        return (value >> 24 & 255);
    }

    /**
     * Highest byte first, each as one char: 0x41424344 becomes "ABCD".
     */
    public static String flagsToString(int value) {
        return "" + (char) ((value >> 24) & 255) + (char) ((value >> 16) & 255) + (char) ((value >> 8) & 255) + (char)
                ((value & 255));
    }

    /**
     * Counterpart of toAbsoluteFlags with its own mask: masked bits move right by two, or for a
     * non-zero layoutDirection right by one, with bits that stay inside the mask moved right two
     * more.
     */
    public static int toRelativeFlags(int flags, int layoutDirection) {
        int i = flags & 0x303030;
        if (i == 0) {
            return flags;
        }
        int i2 = flags & -3158065;
        if (layoutDirection == 0) {
            i2 |= i >> 2;
        } else {
            int i3 = i >> 1;
            i2 |= -3158065 & i3;
            i2 |= (i3 & 3158064) >> 2;
        }
        return i2;
    }

    public abstract int getSwipeDirections();

    public int computeScrollDistance(RecyclerView recyclerView, int i, int i2, long elapsed) {
        int i3 = this.flags;
        // Reads the dimension once and caches it in flags, so later calls reuse it.
        if (i3 == -1) {
            i3 = recyclerView.getResources().getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame);
            this.flags = i3;
        }
        int i4 = i3;
        int abs = Math.abs(i2);
        // Maximum step scaled by the distance curve read at |i2|/i, capped at 1, keeping the sign
        // of i2; i2 = 30 and i = 60 read the curve at 0.5.
        int i5 = (int) (i4 * Math.signum(i2) * DEFAULT_DISTANCE_INTERPOLATOR.getInterpolation(Math.min(1.0f, (abs * 1.0f) / i)));
        // Linear time fraction capped at 1: elapsed 500 gives 0.25, and 3000 gives 1.
        float interpolation = DEFAULT_TIME_INTERPOLATOR.getInterpolation(elapsed <= 2000 ? ((float) elapsed) / 2000.0f : 1.0f);
        int i6 = (int) (((float) i5) * interpolation);
        // Truncation can give 0, so a magnitude of one is forced: +1 for positive i2 and -1
        // otherwise, including i2 of 0.
        return i6 != 0 ? i6 : i2 > 0 ? 1 : -1;
    }

    public void addFlags(int i) {
        this.flags = i | this.flags;
    }

    /**
     * True only when every bit of i is set in flags; i = 0 always yields true.
     */
    public boolean hasFlags(int i) {
        return (i & this.flags) == i;
    }

    public abstract void onChildDetached(RecyclerHost recyclerView);

    public abstract void clearSwipe();

    public abstract int getSize();

    public abstract int getMovementFlags(RecyclerView recyclerView, ItemViewHolder viewHolder);

    /**
     * Type 1 prints flags as four characters, the same way flagsToString does; every other type
     * falls back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 1:
                int i = this.flags;
                return "" + ((char) ((i >> 24) & 255)) + ((char) ((i >> 16) & 255)) + ((char) ((i >> 8) & 255)) + ((char) (i & 255));
            default:
                return super.toString();
        }
    }
}
