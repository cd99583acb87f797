package app.launcher;

import android.view.ViewTreeObserver;

/**
 * Static helper only; the class has no instance state.
 */
public abstract class LayoutListenerRemover {
    /**
     * Unregisters the given global-layout-listener on the given observer.
     */
    public static void removeLayoutListener(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // Removing a listener that was never registered has no effect.
        observer.removeOnGlobalLayoutListener(listener);
    }
}
