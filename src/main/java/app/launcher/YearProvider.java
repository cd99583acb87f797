package app.launcher;

import java.util.Calendar;

/** The calendar year the year's statistics tip names. */
public final class YearProvider {
    private YearProvider() {
    }

    public static int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
