/*
 * Static wrappers over android.icu ULocale that take and cast Object arguments, so callers can
 * hold ULocale values without naming the type.
 */
package app.launcher;

import android.icu.util.ULocale;

import java.util.Locale;

public abstract class ICULocaleUtils {
    /**
     * A non-ULocale argument throws ClassCastException here and in getScript2.
     */
    public static ULocale addLikelySubtags(Object uLocale) {
        return ULocale.addLikelySubtags((ULocale) uLocale);
    }

    public static ULocale fromLocale(Locale locale) {
        return ULocale.forLocale(locale);
    }

    public static String getScript2(Object uLocale) {
        return ((ULocale) uLocale).getScript();
    }
}
