package app.launcher;

import android.view.View;

import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Works out a widget stack's resize dimensions (ResizeDimensionsCompanion.Companion): each
 * widget's allowed height range comes from the widget binder (WidgetBinder.getWidgetSize, the
 * AboutStore Koin type); the stack allows what all of them allow. Its height is the tallest
 * widget's: a laid-out host view's height where views holds one at the widget's index, else the
 * stored height; clamped into the common range, as ResizableWidgetHostView clamps each widget.
 * Null when there is no widget to size.
 */
public final class ResizeDimensionsCalculator {

    public final ResizeDimensionsCompanion calculate(AboutStore binder, List<?> widgets, List<?> views) {
        int min = Integer.MIN_VALUE;
        int max = Integer.MAX_VALUE;
        int minWidth = 0;
        int height = 0;
        int sized = 0;
        for (int i = 0; i < widgets.size(); i++) {
            Object item = widgets.get(i);
            if (!(item instanceof AppUsageEntry)) {
                continue;
            }
            AppUsageEntry widget = (AppUsageEntry) item;
            PaddingEntry size = ((WidgetBinder) binder).getWidgetSize(widget);
            min = Math.max(min, size.range.getFirst());
            max = Math.min(max, size.range.getLast());
            minWidth = Math.max(minWidth, size.second);
            Object view = i < views.size() ? views.get(i) : null;
            int widgetHeight = view instanceof View && ((View) view).getHeight() > 0
                    ? ((View) view).getHeight() : widget.height;
            height = Math.max(height, widgetHeight);
            sized++;
        }
        if (sized == 0) {
            return null;
        }
        // Ranges that do not overlap leave the largest minimum as the only height.
        if (max < min) {
            max = min;
        }
        IntRange range = new IntRange(min, max);
        return new ResizeDimensionsCompanion(new PaddingEntry(min, minWidth, range), RangesKt.coerceIn(height, range));
    }
}
