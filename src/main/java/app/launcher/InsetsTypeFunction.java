package app.launcher;

import android.graphics.drawable.GradientDrawable;

/**
 * A colour swatch of the theme colour grid that is not the selected one (ThemeTaskLambda.
 * createColorDrawable; also what InsetsTypeContinuation's icon loader returns): a filled circle.
 */
public final class InsetsTypeFunction extends GradientDrawable {
    public final int color;

    public InsetsTypeFunction(int color) {
        this.color = color;
        setShape(GradientDrawable.OVAL);
        setColor(color);
    }
}
