/*
 * Static pass-throughs that set a Configuration's locale or its layout direction from a Locale,
 * changing the given object in place.
 */
package app.launcher;

import android.content.res.Configuration;

import java.util.Locale;

public abstract class ConfigurationCompat {
    public static void setLayoutDirection(Configuration configuration, Locale locale) {
        configuration.setLayoutDirection(locale);
    }

    public static void setLocale(Configuration configuration, Locale locale) {
        configuration.setLocale(locale);
    }
}
