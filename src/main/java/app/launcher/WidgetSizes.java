package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import dralalio.launcher.R;
import kotlin.ranges.IntRange;

/** A widget's size bounds from its provider: (height, minimum width, the heights it may take). */
public final class WidgetSizes {
    private WidgetSizes() {
    }

    /**
     * The provider's default height and minimum width; the height range runs from its minimum
     * resize height (its height when it does not resize vertically) to the pop-up's or the home
     * screen's maximum.
     */
    public static PaddingEntry buildEntry(AppWidgetProviderInfo info, Context context, boolean inPopup) {
        int height = info.minHeight;
        int minWidth = info.minResizeWidth > 0 ? Math.min(info.minResizeWidth, info.minWidth) : info.minWidth;
        if ((info.resizeMode & AppWidgetProviderInfo.RESIZE_VERTICAL) == 0) {
            return new PaddingEntry(height, minWidth, new IntRange(height, height));
        }
        int minHeight = info.minResizeHeight > 0 ? Math.min(info.minResizeHeight, height) : height;
        int maxHeight = TextFormatter.getDimensionPixels(context,
                inPopup ? R.dimen.widget_max_resize_height_popup : R.dimen.widget_max_resize_height_home);
        return new PaddingEntry(height, minWidth, new IntRange(minHeight, Math.max(minHeight, maxHeight)));
    }
}
