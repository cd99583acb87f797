// Stand-in for com.bekawestberg.loopinglayout.library.LoopingLayoutManager (served by no registry):
// a RecyclerView.LayoutManager that lays the adapter's items out in a row that wraps around, so
// after the last item comes the first again and scrolling never reaches an end.
package com.bekawestberg.loopinglayout.library;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class LoopingLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int orientation;
    private final boolean reverseLayout;

    /** Adapter position of the view at the top/left edge, and of the one at the bottom/right edge. */
    public int topLeftIndex;
    public int bottomRightIndex;

    // Where the next layout pass starts: this adapter position, at this offset from the start edge.
    private int anchorPosition;
    private int anchorOffset;
    // Position asked for by scrollToPosition, used by the next layout pass; -1 when none.
    private int pendingPosition = -1;

    public LoopingLayoutManager() {
        this(HORIZONTAL, false);
    }

    public LoopingLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    /**
     * Turns a direction in adapter order (-1 toward lower positions, 1 toward higher ones) into the
     * direction the content has to move on screen.
     */
    public int toMovementDirection(int adapterDirection) {
        return reverseLayout ? -adapterDirection : adapterDirection;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = state.getItemCount();
        if (count == 0) {
            removeAndRecycleAllViews(recycler);
            topLeftIndex = 0;
            bottomRightIndex = 0;
            return;
        }
        View first = getChildCount() > 0 ? getChildAt(0) : null;
        if (pendingPosition >= 0) {
            anchorPosition = pendingPosition;
            anchorOffset = 0;
            pendingPosition = -1;
        } else if (first != null) {
            anchorPosition = getPosition(first);
            anchorOffset = start(first) - startLimit();
        }
        anchorPosition = wrap(anchorPosition, count);
        detachAndScrapAttachedViews(recycler);
        View anchor = recycler.getViewForPosition(anchorPosition);
        addView(anchor);
        place(anchor, startLimit() + anchorOffset, true);
        fill(recycler, count);
        updateEdgeIndexes();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == HORIZONTAL ? scrollBy(dx, recycler, state) : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == VERTICAL ? scrollBy(dy, recycler, state) : 0;
    }

    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        requestLayout();
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = state.getItemCount();
        if (delta == 0 || count == 0 || getChildCount() == 0) {
            return 0;
        }
        // The ring has no end, so the whole distance is always consumed. A positive delta moves
        // the content up/left on screen whatever the layout direction.
        int move = -delta;
        if (orientation == HORIZONTAL) {
            offsetChildrenHorizontal(move);
        } else {
            offsetChildrenVertical(move);
        }
        fill(recycler, count);
        updateEdgeIndexes();
        return delta;
    }

    // Adds views after the last and before the first until the space is covered, then recycles the
    // views that have left it.
    private void fill(RecyclerView.Recycler recycler, int count) {
        int guard = 0;
        View last = getChildAt(getChildCount() - 1);
        while (end(last) < endLimit() && guard++ < 1000) {
            View next = recycler.getViewForPosition(wrap(getPosition(last) + 1, count));
            addView(next);
            place(next, end(last), true);
            if (size(next) <= 0 && guard >= count) {
                break;
            }
            last = next;
        }
        guard = 0;
        View first = getChildAt(0);
        while (start(first) > startLimit() && guard++ < 1000) {
            View previous = recycler.getViewForPosition(wrap(getPosition(first) - 1, count));
            addView(previous, 0);
            place(previous, start(first), false);
            if (size(previous) <= 0 && guard >= count) {
                break;
            }
            first = previous;
        }
        for (int i = getChildCount() - 1; i >= 0 && getChildCount() > 1; i--) {
            View child = getChildAt(i);
            if (end(child) <= startLimit() || start(child) >= endLimit()) {
                removeAndRecycleView(child, recycler);
            }
        }
    }

    // Measures the view and lays it out so that it starts (or, if !forward, ends) at edge; the
    // edges count from the start side, which is the right/bottom side when the layout is reversed.
    private void place(View view, int edge, boolean forward) {
        measureChildWithMargins(view, 0, 0);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int length = size(view);
        int from = forward ? edge : edge - length;
        if (orientation == HORIZONTAL) {
            int top = getPaddingTop();
            int bottom = top + getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            if (reverseLayout) {
                layoutDecoratedWithMargins(view, getWidth() - from - length, top, getWidth() - from, bottom);
            } else {
                layoutDecoratedWithMargins(view, from, top, from + length, bottom);
            }
        } else {
            int left = getPaddingLeft();
            int right = left + getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            if (reverseLayout) {
                layoutDecoratedWithMargins(view, left, getHeight() - from - length, right, getHeight() - from);
            } else {
                layoutDecoratedWithMargins(view, left, from, right, from + length);
            }
        }
    }

    private void updateEdgeIndexes() {
        if (getChildCount() == 0) {
            return;
        }
        int firstPosition = getPosition(getChildAt(0));
        int lastPosition = getPosition(getChildAt(getChildCount() - 1));
        topLeftIndex = reverseLayout ? lastPosition : firstPosition;
        bottomRightIndex = reverseLayout ? firstPosition : lastPosition;
    }

    private int size(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return orientation == HORIZONTAL
                ? getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin
                : getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }

    // Start and end of a laid-out view, measured from the start side.
    private int start(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (orientation == HORIZONTAL) {
            return reverseLayout ? getWidth() - getDecoratedRight(view) - params.rightMargin
                    : getDecoratedLeft(view) - params.leftMargin;
        }
        return reverseLayout ? getHeight() - getDecoratedBottom(view) - params.bottomMargin
                : getDecoratedTop(view) - params.topMargin;
    }

    private int end(View view) {
        return start(view) + size(view);
    }

    private int startLimit() {
        if (orientation == HORIZONTAL) {
            return reverseLayout ? getPaddingRight() : getPaddingLeft();
        }
        return reverseLayout ? getPaddingBottom() : getPaddingTop();
    }

    private int endLimit() {
        if (orientation == HORIZONTAL) {
            return getWidth() - (reverseLayout ? getPaddingLeft() : getPaddingRight());
        }
        return getHeight() - (reverseLayout ? getPaddingTop() : getPaddingBottom());
    }

    private static int wrap(int position, int count) {
        int wrapped = position % count;
        return wrapped < 0 ? wrapped + count : wrapped;
    }
}
