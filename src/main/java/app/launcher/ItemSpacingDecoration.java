package app.launcher;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Mode 0 is used for a grid adapter host and mode 1 for a recycler setup; the owner is cast for
 * each mode.
 */
public final class ItemSpacingDecoration extends BaseItemDecoration {

    public final int mode;
    public final Object owner;

    public ItemSpacingDecoration(GridAdapterHost gridAdapterHost) {
        this.mode = 0;
        this.owner = gridAdapterHost;
        AdapterRegistry.register(null);
        AdapterRegistry.register(null);
    }

    public ItemSpacingDecoration(RecyclerSetup recyclerSetup) {
        this.mode = 1;
        this.owner = recyclerSetup;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view) {
        switch (this.mode) {
            case 1: {
                RecyclerSetup owner = (RecyclerSetup)this.owner;
                // A compact setup gets no side margin; otherwise the same margin goes on the left
                // and right of each item.
                int side_margin = owner.compact ? 0 : owner.sideMargin;
                outRect.left = side_margin;
                outRect.right = side_margin;
                return;
            }
            default: {
                // Mode 0 keeps the base offsets.
                super.getItemOffsets(outRect, view);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        switch (this.mode) {
            case 0: {
                // Drawing in mode 0 only goes ahead with a GridAdapter and a GridLayoutManager;
                // otherwise it returns without drawing.
                if(!(parent.getAdapter() instanceof GridAdapter) || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
                    return;
                }

                GridAdapter adapter = (GridAdapter) parent.getAdapter();
                GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
                ((GridAdapterHost)this.owner).getClass();
                throw null;
            }
        }
    }
}
