package app.launcher;

import android.appwidget.AppWidgetProviderInfo;

/** Widget sizes in whole virtual cells. */
public final class WidgetLimits {
    private WidgetLimits() {
    }

    /** The provider's minimum height rounded up to whole cells of cellSize pixels (one at least). */
    public static int computeCells(AppWidgetProviderInfo info, int cellSize) {
        if (cellSize <= 0) {
            return info.minHeight;
        }
        int cells = Math.max(1, (info.minHeight + cellSize - 1) / cellSize);
        return cells * cellSize;
    }
}
