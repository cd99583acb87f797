/*
 * Accessibility delegate whose behaviour depends on mode. Modes 0 and 2 drop collection info from
 * the node and mode 1 marks it not scrollable. Any other mode describes a NestedScrollView host as
 * a ScrollView, with scroll actions that match its position. Only mode 3 also handles page-scroll
 * actions and fills scroll data into events; every other mode passes those calls to the base
 * delegate.
 */
package app.launcher;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityRecordCompat;
import androidx.core.widget.NestedScrollView;

public final class ScrollViewAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final int mode;

    public ScrollViewAccessibilityDelegate(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat nodeInfo) {
        switch (mode) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                nodeInfo.unwrap().setCollectionInfo(null);
                break;
            case 2:
                super.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                nodeInfo.unwrap().setCollectionInfo(null);
                break;
            case 1:
                super.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                nodeInfo.unwrap().setScrollable(false);
                break;
            default:
                super.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                // The host must be a NestedScrollView here, for mode 3 and for any other unlisted
                // value.
                NestedScrollView nsv = (NestedScrollView) host;
                nodeInfo.setClassName(ScrollView.class.getName());
                if (nsv.isEnabled()) {
                    int scrollRange = nsv.getScrollRange();
                    // A disabled view, or one with no scroll range, gets the class name only and
                    // no scroll actions.
                    if (scrollRange > 0) {
                        nodeInfo.unwrap().setScrollable(true);
                        // Up and backward are offered only when not at the top, and down and
                        // forward only when short of the range end.
                        if (nsv.getScrollY() > 0) {
                            nodeInfo.addAction(AccessibilityActionCompat.ACTION_SCROLL_UP);
                            nodeInfo.addAction(AccessibilityActionCompat.ACTION_SCROLL_BACKWARD);
                        }
                        if (nsv.getScrollY() < scrollRange) {
                            nodeInfo.addAction(AccessibilityActionCompat.ACTION_SCROLL_DOWN);
                            nodeInfo.addAction(AccessibilityActionCompat.ACTION_SCROLL_FORWARD);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle bundle) {
        switch (mode) {
            case 3:
                // Actions the base delegate handles win, and the page-scroll logic runs only when
                // it returns false.
                boolean superResult = super.performAccessibilityAction(host, action, bundle);
                if (superResult) {
                    return true;
                }
                NestedScrollView nsv = (NestedScrollView) host;
                if (nsv.isEnabled()) {
                    int height = nsv.getHeight();
                    Rect r = new Rect();
                    // When the view is untransformed and partly on screen, the page is its visible
                    // height rather than its full height.
                    if (nsv.getMatrix().isIdentity() && nsv.getGlobalVisibleRect(r)) {
                        height = r.height();
                    }
                    int targetY;
                    if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD
                            || action == android.R.id.accessibilityActionScrollDown) {
                        // One page is the height minus vertical padding, clamped to the range:
                        // height 1000, padding 20 and 30, scrollY 200 and range 1500 give
                        // min(1150, 1500) = 1150, a 950 px scroll.
                        targetY = Math.min(nsv.getScrollY() + (height - nsv.getPaddingBottom()
                                - nsv.getPaddingTop()), nsv.getScrollRange());
                        if (targetY != nsv.getScrollY()) {
                            // The x delta of minus scrollX also brings the view back to column 0.
                            nsv.smoothScrollBy(0 - nsv.getScrollX(), targetY - nsv.getScrollY(), true);
                            return true;
                        }
                    } else if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD
                            || action == android.R.id.accessibilityActionScrollUp) {
                        // Clamped at 0, so from scrollY 200 with a 950 page the target is 0, a 200
                        // px scroll up.
                        targetY = Math.max(nsv.getScrollY() - (height - nsv.getPaddingBottom()
                                - nsv.getPaddingTop()), 0);
                        if (targetY != nsv.getScrollY()) {
                            nsv.smoothScrollBy(0 - nsv.getScrollX(), targetY - nsv.getScrollY(), true);
                            return true;
                        }
                    }
                }
                // False when the view is disabled, already at the limit, or the action is not a
                // vertical page scroll.
                return false;
            default:
                return super.performAccessibilityAction(host, action, bundle);
        }
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        switch (mode) {
            case 3:
                super.onInitializeAccessibilityEvent(host, event);
                NestedScrollView nsv = (NestedScrollView) host;
                event.setClassName(ScrollView.class.getName());
                event.setScrollable(nsv.getScrollRange() > 0);
                event.setScrollX(nsv.getScrollX());
                event.setScrollY(nsv.getScrollY());
                // Max scroll X is reported as the current scroll X, while max scroll Y is the full
                // scroll range.
                AccessibilityRecordCompat.setMaxScrollX(event, nsv.getScrollX());
                AccessibilityRecordCompat.setMaxScrollY(event, nsv.getScrollRange());
                break;
            default:
                super.onInitializeAccessibilityEvent(host, event);
                break;
        }
    }
}
