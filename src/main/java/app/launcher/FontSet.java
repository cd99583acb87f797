package app.launcher;

/**
 * The launcher's fonts for the chosen font type (FontManager builds one per type): the text font,
 * its secondary weight, the title font, bold, the font for upper-case labels, the clock's, and an
 * optional light font; custom is true for a font file the user picked.
 */
public final class FontSet {
    public final ScaledTypeface primary;
    public final ScaledTypeface secondary;
    public final ScaledTypeface title;
    public final ScaledTypeface bold;
    public final ScaledTypeface uppercase;
    public final ScaledTypeface clock;
    public final ScaledTypeface light;
    public final boolean custom;
    /** The text font under the name the label holders use. */
    public final ScaledTypeface regular;
    /** The text font under the name the font-mode preview uses (ActionLambda 13). */
    public final ScaledTypeface defaultFont;

    public FontSet(ScaledTypeface primary, ScaledTypeface secondary, ScaledTypeface title, ScaledTypeface bold,
            ScaledTypeface uppercase, ScaledTypeface clock, ScaledTypeface light, boolean custom) {
        this.primary = primary;
        this.secondary = secondary;
        this.title = title;
        this.bold = bold;
        this.uppercase = uppercase;
        this.clock = clock;
        // Without a light font the title font stands in.
        this.light = light != null ? light : title;
        this.custom = custom;
        this.regular = primary;
        this.defaultFont = primary;
    }

    /**
     * FontManager's form: bit 64 of defaults marks light as not given, bit 128 custom (then false).
     */
    public FontSet(ScaledTypeface primary, ScaledTypeface secondary, ScaledTypeface title, ScaledTypeface bold,
            ScaledTypeface uppercase, ScaledTypeface clock, ScaledTypeface light, boolean custom, int defaults) {
        this(primary, secondary, title, bold, uppercase, clock, (defaults & 64) != 0 ? null : light,
                (defaults & 128) == 0 && custom);
    }

    /** Bold wins over upper case; neither gives the text font. */
    public ScaledTypeface getFont(boolean isBold, boolean isUppercase) {
        if (isBold) {
            return bold;
        }
        return isUppercase ? uppercase : primary;
    }
}
