package app.launcher;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The side spacing of the home list's two-column layout (mode 1, HomeRecyclerController). Mode 0
 * was a copy of Material's calendar grid decoration that nothing built; it is gone.
 */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int mode;
    public final Object owner;

    public ItemSpacingDecoration(HomeRecyclerController recyclerSetup) {
        this.mode = 1;
        this.owner = recyclerSetup;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (this.mode) {
            case 1: {
                HomeRecyclerController owner = (HomeRecyclerController)this.owner;
                // A compact setup gets no side margin; otherwise the same margin goes on the left
                // and right of each item.
                int side_margin = owner.iconPackGrid ? 0 : owner.sideMargin;
                outRect.left = side_margin;
                outRect.right = side_margin;
                return;
            }
            default: {
                // Mode 0 keeps the base offsets.
                super.getItemOffsets(outRect, view, parent, state);
            }
        }
    }
}
