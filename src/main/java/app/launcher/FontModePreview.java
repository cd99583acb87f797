package app.launcher;

/**
 * The font hybrid-mode preview of a dialog (ActionLambda 13): two notification samples, one in the
 * default font and one in the font the mode gives; fontProvider is the launcher's current FontSet.
 */
public final class FontModePreview {
    public final FontSet fontProvider;

    public FontModePreview(FontSet fontProvider) {
        this.fontProvider = fontProvider;
    }
}
