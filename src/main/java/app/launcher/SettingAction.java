package app.launcher;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import kotlin.jvm.functions.Function1;

/**
 * The icon of a calendar row of the calendar filter sheet (SwitchLambda case 2): a dot in the
 * calendar's colour, as large as the launcher's icons when the icon cache is at hand (the sheet
 * loads it as a function of its context).
 */
public final class SettingAction implements Function1<Object, Object> {
    public final StateMarker iconCache;
    public final int color;

    public SettingAction(StateMarker iconCache, int color, Object continuation) {
        this.iconCache = iconCache;
        this.color = color;
    }

    @Override
    public Object invoke(Object context) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        if (iconCache instanceof IconCache && ((IconCache) iconCache).iconSize > 0) {
            int size = ((IconCache) iconCache).iconSize;
            dot.setSize(size, size);
        }
        return dot;
    }
}
