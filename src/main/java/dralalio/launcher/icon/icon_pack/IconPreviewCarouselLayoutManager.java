/*
 * A LoopingLayoutManager that skips layout when there are no items and otherwise lays out exactly
 * as its parent does.
 */
package dralalio.launcher.icon.icon_pack;

import androidx.recyclerview.widget.RecyclerView;

import com.bekawestberg.loopinglayout.library.LoopingLayoutManager;

public final class IconPreviewCarouselLayoutManager extends LoopingLayoutManager {

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With zero items the parent's layout pass never runs.
        if (state.getItemCount() == 0) return;
        super.onLayoutChildren(recycler, state);
    }
}
