package app.launcher;

import dralalio.launcher.R;

/**
 * The main font scale choices of the font chooser (DialogActionContinuation2 case 19): the scale
 * (FontManager's MAIN_FONT_SCALE) and its label; the chooser shows the one nearest the stored scale.
 * The scales and their labels are not in the sources: GUESS, four steps around 1.0.
 */
public enum ScaleOption {
    SMALL(0.85f, R.string.font_scale_small),
    DEFAULT(1.0f, R.string.option_default),
    LARGE(1.15f, R.string.font_scale_large),
    EXTRA_LARGE(1.3f, R.string.font_scale_extra_large);

    /** All choices in order (the chooser iterates this array). */
    public static final ScaleOption[] values = values();

    public final float scale;
    public final int labelRes;

    ScaleOption(float scale, int labelRes) {
        this.scale = scale;
        this.labelRes = labelRes;
    }
}
