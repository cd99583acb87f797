package app.launcher;

import android.content.Context;
import android.text.format.DateUtils;

/**
 * A short date label for a moment: for an all-day moment the day alone ("Today", "Tomorrow" or
 * an abbreviated weekday and date), otherwise its time of day, preceded by the day when it is not
 * today. relative picks the "Today"/"Tomorrow" words over a plain date.
 */
public final class DateLabelFormatter {
    public final Context context;
    public final long time;
    public final boolean allDay;
    public final boolean relative;

    public DateLabelFormatter(Context context, long time, boolean allDay, boolean relative) {
        this.context = context;
        this.time = time;
        this.allDay = allDay;
        this.relative = relative;
    }

    public DateLabelFormatter(Context context, long time) {
        this(context, time, false, true);
    }

    /** The Kotlin default-arguments form: bit 2 (4) defaults allDay, bit 3 (8) relative. */
    public DateLabelFormatter(Context context, long time, boolean allDay, int mask) {
        this(context, time, (mask & 4) == 0 && allDay, true);
    }

    public CharSequence format() {
        long now = System.currentTimeMillis();
        boolean today = DateUtils.isToday(time);
        String timeOfDay = DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_TIME);
        if (!allDay && today) {
            return timeOfDay;
        }
        CharSequence day;
        long dayDiff = Math.abs(startOfDay(time) - startOfDay(now));
        if (relative && dayDiff <= DateUtils.DAY_IN_MILLIS) {
            day = DateUtils.getRelativeTimeSpanString(startOfDay(time), startOfDay(now), DateUtils.DAY_IN_MILLIS);
        } else {
            day = DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_WEEKDAY
                    | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_NO_YEAR);
        }
        return allDay ? day : day + " " + timeOfDay;
    }

    public String getLabel() {
        return format().toString();
    }

    private static long startOfDay(long millis) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DateLabelFormatter)) return false;
        DateLabelFormatter o = (DateLabelFormatter) other;
        return time == o.time && allDay == o.allDay && relative == o.relative;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(time) * 31 + (allDay ? 1 : 0)) * 31 + (relative ? 1 : 0);
    }
}
