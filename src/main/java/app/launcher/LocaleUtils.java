/*
 * Static helper that returns a locale's ISO 15924 script subtag through Locale.getScript.
 */
package app.launcher;

import java.util.Locale;

public abstract class LocaleUtils {
    public static String scriptOf(Locale locale) {
        return locale.getScript();
    }
}
