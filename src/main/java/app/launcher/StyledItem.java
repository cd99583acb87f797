/*
 * List element for one app that binds normally unless it is collapsed. When collapsed, it only
 * refreshes its size state. A long click opens a popup for the app, and ordering is handed to
 * CoroutineLauncher.compare.
 */
package app.launcher;

import android.view.View;

public class StyledItem extends Element implements StyledItemContract {

    public final AppInfo appInfo;
    public final boolean collapsed;
    public final ItemSizeState sizeState;
    public final IntTripleKey styleParams;

    public StyledItem(AppInfo appInfo, AppInfo info, int minor, boolean collapsed, int viewType, ItemSizeState sizeState, int flags) {
        // The view type passed up may be swapped for a default, as defaultViewType decides from
        // the flags.
        super(StyledItem.defaultViewType(viewType, flags), info, 0L, null, 12);
        this.appInfo = appInfo;
        this.collapsed = collapsed;
        this.sizeState = sizeState;
        this.styleParams = new IntTripleKey(3, minor, 4, 0);
    }

    // Bit 0x10 of the default-argument mask selects the default view type.
    private static int defaultViewType(int viewType, int flags) {
        // For example, flags 0x11 returns 47, while flags 0x01 returns viewType unchanged.
        if ((flags & 0x10) != 0) { ViewType.Companion.getClass(); return 47; }
        return viewType;
    }

    @Override
    public final ComparableValue getStyleParams() { return this.styleParams; }

    @Override
    public int getViewType() { return 0; }

    @Override
    public void bindView(ItemColumns itemCols, ContextViewHolder holder, View v) {
        // Collapsed items skip the inherited binding entirely; only the shared size state is
        // refreshed.
        if (this.collapsed) {
            this.sizeState.refresh();
        } else {
            super.bindView(itemCols, holder, v);
        }
    }

    @Override
    public final boolean onItemLongClick(PopupHost holder, ContextViewHolder ctx, View v) {
        // The popup is built from this item's app and the inherited delay. Returning true marks
        // the long click as consumed.
        ScopeRegistry.show(holder, new ParentPopupItem(this.appInfo, super.delay));
        return true;
    }

    @Override
    public final int compareTo(Object o) {
        // The argument is cast to LaunchCallback, so comparing with any other type throws
        // ClassCastException.
        return CoroutineLauncher.compare(this, (LaunchCallback) o);
    }
}
