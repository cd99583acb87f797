package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * The view layer of a shown dialog entry, SheetDialog's base: a LauncherCallback whose root view
 * is inflated from a content layout (getTheme(): SheetDialog's constructor int, e.g.
 * BaseItemFragment's R.layout.dialog_sheet_recycler_view) into the sheet container, and which is
 * told of that view's first layout. The entry leaving the navigator (scheduleDelayed) hides it.
 */
public abstract class BaseSheet extends LauncherCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LayoutInflater inflater;
    private boolean waitingForLayout;

    public BaseSheet(NavigationHost host, BaseTitleProcessor session, Payload payload) {
        super(host, session, payload);
        // The activity's inflater, so views get the activity's theme.
        this.inflater = this.lifecycle.getLayoutInflater();
    }

    /** The view group the root view is added to. */
    public abstract ViewGroup getSheetContainer();

    /** The layout the root view is inflated from. */
    public abstract int getTheme();

    /** The sheet's scrolling list, if it has one. */
    public View getRecyclerView() {
        return null;
    }

    /**
     * Inflates getTheme() with the sheet container as parent (so it gets the container's layout
     * params), adds it there and waits for the first layout pass.
     */
    public ViewGroup createRootView() {
        ViewGroup container = getSheetContainer();
        ViewGroup root = (ViewGroup) this.inflater.inflate(getTheme(), container, false);
        container.addView(root);
        container.getViewTreeObserver().addOnGlobalLayoutListener(this);
        this.waitingForLayout = true;
        return root;
    }

    /** The first layout pass of the sheet; the listener is removed so it runs once. */
    @Override
    public void onGlobalLayout() {
        stopWaitingForLayout();
    }

    /** Starts hiding the view; subclasses animate it out. */
    public void dismissAnimated() {
        stopWaitingForLayout();
    }

    /** The host activity resumed while this sheet is shown. */
    public void onResume() {
    }

    /** The entry left the navigator: the view is hidden before the handler's delayed release. */
    @Override
    public void scheduleDelayed() {
        dismissAnimated();
        super.scheduleDelayed();
    }

    private void stopWaitingForLayout() {
        if (this.waitingForLayout) {
            this.waitingForLayout = false;
            getSheetContainer().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
