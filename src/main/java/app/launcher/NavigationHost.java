package app.launcher;

import android.view.ViewGroup;

/**
 * Marker for activities that host the screen navigator (BaseActivity2): the host that
 * BaseTitleProcessor.resolveTitle builds an entry's view in (LinkHandler.host). Callers cast it to
 * BaseActivity2 for the rest.
 */
public interface NavigationHost {
    /** The view group that sheets add their views to (BaseActivity.getContainer()). */
    ViewGroup getContainer();
}
