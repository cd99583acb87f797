package app.launcher;

import java.util.Locale;

/** A colour as the #AARRGGBB text that Kustom's variables take. */
public final class ColorHex {
    private ColorHex() {
    }

    public static String toHex(int color) {
        return String.format(Locale.ROOT, "#%08X", color);
    }
}
