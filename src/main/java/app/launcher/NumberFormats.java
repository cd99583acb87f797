/*
 * Shared decimal formatters built with Locale.ROOT symbols, so the separator stays '.' whatever
 * the device locale.
 */
package app.launcher;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class NumberFormats {

    /**
     * Always prints six fraction digits and no required integer digit, so 0.5 becomes ".500000".
     */
    public final static DecimalFormat fixedFormat = new DecimalFormat(".000000", DecimalFormatSymbols.getInstance(Locale.ROOT));

    public final static DecimalFormat truncatedFormat;

    static {
        DecimalFormat decimalFormat = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // DOWN truncates instead of rounding, so 1.239 becomes "1.23" and 0.5 becomes ".5".
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        truncatedFormat = decimalFormat;
    }
}
