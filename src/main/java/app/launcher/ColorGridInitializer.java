/*
 * Fills the theme-colour dialog's content once it has been inflated. invoke receives the dialog
 * and the content view, then calls ThemeTaskLambda.populateColorGrid twice: first for the theme
 * colours, then for the presets. Both calls get the same swatches map, views list, selection
 * counter, default colour, builder and theme holder, so the two grids share one selection.
 */
package app.launcher;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of the theme-colour dialog (ThemeTaskLambda case 27): fills its two grids, the theme
 * colours (wallpaper and Material You) and the preset greys and hues, sharing one selection.
 */
public final class ColorGridInitializer implements Function2 {
    public final LinkedHashMap swatches;
    public final ArrayList views;
    public final ArrayList themeColors;
    public final ArrayList presetColors;
    public final int defaultColor;
    public final RetryCounter selectedColor;
    public final SurveySheet builder;
    public final ThemeHolder themeHolder;

    public ColorGridInitializer(LinkedHashMap swatches, ArrayList views, ArrayList themeColors, ArrayList presetColors, int defaultColor, RetryCounter selectedColor, SurveySheet builder, ThemeHolder themeHolder) {
        this.swatches = swatches;
        this.views = views;
        this.themeColors = themeColors;
        this.presetColors = presetColors;
        this.defaultColor = defaultColor;
        this.selectedColor = selectedColor;
        this.builder = builder;
        this.themeHolder = themeHolder;
    }

    @Override
    public Object invoke(Object dialog, Object content) {
        View view = (View) content;
        // The dialog argument must be a LauncherCallback, or this cast throws ClassCastException;
        // it is passed to both grid fills.
        LauncherCallback context = (LauncherCallback) dialog;
        // Each grid id is cast to ConstraintLayout, so a view of another type under
        // theme_color_grid or theme_color_grid_presets throws ClassCastException.
        ThemeTaskLambda.populateColorGrid(swatches, views, defaultColor, selectedColor, builder, themeHolder,
                (ConstraintLayout) view.findViewById(R.id.theme_color_grid), themeColors, context);
        ThemeTaskLambda.populateColorGrid(swatches, views, defaultColor, selectedColor, builder, themeHolder,
                (ConstraintLayout) view.findViewById(R.id.theme_color_grid_presets), presetColors, context);
        return Unit.INSTANCE;
    }
}
