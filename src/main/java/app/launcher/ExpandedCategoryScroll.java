package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Posted after a wallpaper category was expanded (FilterAndPostLambda 0): brings the expanded
 * category's header to view. GUESS: the follow-up's body is not in the sources; it is what the
 * tap that expands one category and collapses the others calls for.
 */
public final class ExpandedCategoryScroll implements Runnable {
    public final WallpaperCollectionAdapter adapter;

    public ExpandedCategoryScroll(WallpaperCollectionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        if (adapter.selectedIds.isEmpty()) {
            return;
        }
        Object key = adapter.selectedIds.get(0);
        List items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof SectionHeader && ObjectUtils.areEqual(((SectionHeader) item).key, key)) {
                RecyclerView list = adapter.activity.wallpaperList;
                list.smoothScrollToPosition(i);
                return;
            }
        }
    }
}
