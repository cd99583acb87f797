/*
 * Returns ICU decimal format symbols for a locale, taken straight from
 * DecimalFormatSymbols.getInstance.
 */
package app.launcher;

import android.icu.text.DecimalFormatSymbols;

import java.util.Locale;

public abstract class NumberSymbols {
    public static DecimalFormatSymbols getDecimalFormatSymbols(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }
}
