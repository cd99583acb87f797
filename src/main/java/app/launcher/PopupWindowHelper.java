/*
 * Static pass-throughs to PopupWindow's overlap-anchor and window-layout-type accessors, so
 * callers can read and set both properties on a given popup through one class.
 */
package app.launcher;

import android.widget.PopupWindow;

public abstract class PopupWindowHelper {
    public static void setWindowLayoutType(PopupWindow popupWindow, int windowLayoutType) {
        popupWindow.setWindowLayoutType(windowLayoutType);
    }

    public static boolean getOverlapAnchor(PopupWindow popupWindow) {
        return popupWindow.getOverlapAnchor();
    }

    public static int getWindowLayoutType(PopupWindow popupWindow) {
        return popupWindow.getWindowLayoutType();
    }

    public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
        popupWindow.setOverlapAnchor(overlapAnchor);
    }
}
