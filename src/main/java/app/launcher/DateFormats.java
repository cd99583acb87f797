package app.launcher;

import java.util.Locale;

/**
 * The locale date and time patterns of ServiceFactory's LOCALE_DATE / LOCALE_TIME lazies: forPattern
 * hands on to android.text.format.DateFormat.getBestDateTimePattern (the Android framework); the
 * skeletons are not in the sources (GUESS: the short date and the locale's hour:minute).
 */
public final class DateFormats {
    private DateFormats() {
    }

    public static String forPattern(Locale locale, String skeleton) {
        return android.text.format.DateFormat.getBestDateTimePattern(locale, skeleton);
    }

    public static String dateSkeleton() {
        return "yMMMd";
    }

    public static String timeSkeleton() {
        return "jmm";
    }
}
