package app.launcher;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.List;

/**
 * The "next appointment" line of the home clock as the agenda tip previews it (CardBinder): the
 * first appointment's title as the suffix, then how far away it is at a given time, for the
 * appointments that start within maxSpan.
 */
public final class ClockTicker {
    public final Context context;
    public final TimeProvider clock;
    public final List events;
    public final long maxSpan;
    public final Format format;

    public ClockTicker(Context context, TimeProvider clock, List events, long maxSpan) {
        this.context = context;
        this.clock = clock;
        this.events = events;
        this.maxSpan = maxSpan;
        CalendarEvent first = events.isEmpty() ? null : (CalendarEvent) events.get(0);
        this.format = new Format(first != null ? first.title + " · " : "");
    }

    /** The distance to the first appointment at time now ("in 5 minutes"), empty when none is near. */
    public final CharSequence formatAt(long now) {
        if (events.isEmpty()) {
            return "";
        }
        long start = ((CalendarEvent) events.get(0)).startMillis;
        if (start - now > maxSpan) {
            return "";
        }
        return DateUtils.getRelativeTimeSpanString(start, now, DateUtils.MINUTE_IN_MILLIS);
    }

    /** The fixed part of the line. */
    public static final class Format {
        public final CharSequence suffix;

        public Format(CharSequence suffix) {
            this.suffix = suffix;
        }
    }
}
