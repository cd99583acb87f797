/*
 * Calls a ViewParent's nested-scrolling callbacks from static helpers, forwarding each argument
 * unchanged and returning the parent's answer where there is one. Despite the dispatch names, each
 * method invokes the parent's on-callback directly rather than dispatching up a view chain.
 */
package app.launcher;

import android.view.View;
import android.view.ViewParent;

public abstract class NestedScrollCompat {
    public static void dispatchNestedScroll(ViewParent viewParent, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        viewParent.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    public static void notifyNestedScrollAccepted(ViewParent viewParent, View child, View target, int axes) {
        viewParent.onNestedScrollAccepted(child, target, axes);
    }

    public static void stopNestedScroll(ViewParent viewParent, View target) {
        viewParent.onStopNestedScroll(target);
    }

    /**
     * Returns whether the parent agrees to take part in the nested scroll along the given axes.
     */
    public static boolean startNestedScroll(ViewParent viewParent, View child, View target, int axes) {
        return viewParent.onStartNestedScroll(child, target, axes);
    }

    public static boolean dispatchNestedFling(ViewParent viewParent, View target, float velocityX, float velocityY, boolean consumed) {
        return viewParent.onNestedFling(target, velocityX, velocityY, consumed);
    }

    /**
     * The parent writes what it used into consumed, index 0 for x and 1 for y, so the array needs
     * at least two slots.
     */
    public static void dispatchNestedPreScroll(ViewParent viewParent, View target, int dx, int dy, int[] consumed) {
        viewParent.onNestedPreScroll(target, dx, dy, consumed);
    }

    public static boolean dispatchNestedPreFling(ViewParent viewParent, View target, float velocityX, float velocityY) {
        return viewParent.onNestedPreFling(target, velocityX, velocityY);
    }
}
