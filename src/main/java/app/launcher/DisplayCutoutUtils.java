/*
 * Static helpers that pass straight through to DisplayCutout. One builds a cutout from a Rect of
 * safe insets and a list of bounding rects. The others read back the bounding rects or the safe
 * inset of a single edge, left, top, right or bottom, each by one platform call.
 */
package app.launcher;

import android.graphics.Rect;
import android.view.DisplayCutout;

import java.util.List;

public abstract class DisplayCutoutUtils {
    public static int safeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static DisplayCutout create(Rect rect, List<Rect> list) {
        return new DisplayCutout(rect, list);
    }

    public static List<Rect> boundingRects(DisplayCutout displayCutout) {
        return displayCutout.getBoundingRects();
    }

    public static int safeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int safeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int safeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }
}
