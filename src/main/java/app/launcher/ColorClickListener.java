/*
 * Turns a tap on one swatch into a call to the shared colour-selection routine. Each listener
 * keeps its own swatch colour plus the grid's shared state: the views list, selection counter,
 * swatch map, fallback colour, sheet builder and theme holder. On click it hands all of these,
 * that colour and the dialog's scope to ThemeTaskLambda.updateSelectedColor.
 */
package app.launcher;

import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A tap on one swatch of the theme-colour grid (ThemeTaskLambda.populateColorGrid): selects its
 * colour through ThemeTaskLambda.updateSelectedColor, in the shown dialog's scope.
 */
public final class ColorClickListener implements View.OnClickListener {
    public final int color;
    public final LauncherCallback dialog;
    public final ArrayList views;
    public final RetryCounter selectedColor;
    public final LinkedHashMap swatches;
    public final int fallbackColor;
    public final SurveySheet builder;
    public final ThemeHolder themeHolder;

    public ColorClickListener(int color, LauncherCallback dialog, ArrayList views, RetryCounter selectedColor, LinkedHashMap swatches, int fallbackColor, SurveySheet builder, ThemeHolder themeHolder) {
        this.color = color;
        this.dialog = dialog;
        this.views = views;
        this.selectedColor = selectedColor;
        this.swatches = swatches;
        this.fallbackColor = fallbackColor;
        this.builder = builder;
        this.themeHolder = themeHolder;
    }

    @Override
    public void onClick(View view) {
        // dialog.scope is read at tap time, not when the listener is built, so the scope is
        // whichever one the dialog holds at the moment of the click.
        ThemeTaskLambda.updateSelectedColor(views, selectedColor, swatches, fallbackColor, builder, themeHolder, color, dialog.scope);
    }
}
