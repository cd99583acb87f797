package launcher;

import java.util.regex.Pattern;

/**
 * The ISO 8601 period form that Play Billing gives billing periods in ("P1Y", "P3M", "P1W",
 * "P2Y3M1W4D", optionally signed), as java.time.Period reads it: group 1 the sign, groups 2 to 5
 * the years, months, weeks and days.
 */
public final class PeriodPattern {
    public static final Pattern PATTERN = Pattern.compile(
            "([-+]?)P(?:([-+]?[0-9]+)Y)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)W)?(?:([-+]?[0-9]+)D)?",
            Pattern.CASE_INSENSITIVE);

    private PeriodPattern() {
    }

    /**
     * The number in text between start and end times sign, 0 when the group did not match (start
     * below 0). Throws NumberFormatException for a number out of int range and ArithmeticException
     * when the sign overflows it.
     */
    public static int parseComponent(int start, int end, int sign, String text) {
        if (start < 0 || end < 0) {
            return 0;
        }
        int value = Integer.parseInt(text.substring(start, end));
        return Math.multiplyExact(value, sign);
    }
}
