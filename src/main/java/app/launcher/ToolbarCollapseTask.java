package app.launcher;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarCollapseTask implements Runnable {

    public final int mode;
    public final Toolbar toolbar;

    public ToolbarCollapseTask(
        Toolbar toolbar,
        int mode
    ) {
        this.mode = mode;
        this.toolbar = toolbar;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                // Mode 0 collapses an expanded action view. If there is no presenter or no
                // expanded item, nothing happens.
                final ExpandedItemPresenter presenter = this.toolbar.iVIo0EoDj86fabVQl;
                final ExpandableMenuItem item
                    = presenter == null ?
                    null :
                    presenter.expandedItem;
                if (item != null) {
                    item.collapseActionView();
                }
                return;
            }
            default: {
                // Every mode other than 0 takes this path.
                this.toolbar.OFjHYYDJvE8();
                return;
            }
        }
    }
}
