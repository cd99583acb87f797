package app.launcher;

/** Font chooser helpers. */
public final class FontUtils {
    private FontUtils() {
    }

    /** Whether the picked row is the one that was selected when the chooser opened. */
    public static boolean matches(FontStatus selected, FontResponse picked) {
        return selected == null ? picked == null : selected.equals(picked);
    }
}
