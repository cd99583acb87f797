package app.launcher;

import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import kotlin.jvm.internal.Ref;

/**
 * The appointment reader of the at-a-glance calendar sheet (CalendarSheet), in whose context
 * EventListLoader's variant 0 reads the rows: the device calendar's appointments from now to a
 * week ahead (GUESS: the range is not in the sources) of the calendars chosen in
 * CALENDAR_ID_FILTER (all when none is chosen, as the home agenda reads it), as CalendarEvent
 * tiles in start order.
 */
public final class DataObserver {
    static final String[] PROJECTION = {"event_id", "title", "begin", "end", "startDay", "endDay", "allDay",
            "eventLocation", "displayColor", "selfAttendeeStatus", "accessLevel"};
    static final long WEEK_MILLIS = 7 * 86_400_000L;

    public final Context context;

    public DataObserver(Context context) {
        this.context = context;
    }

    /** The appointments running at now or starting within a week (SecurityException without READ_CALENDAR). */
    public List<CalendarEvent> load(SharedPreferences prefs, long now) {
        Uri.Builder range = CalendarContract.Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(range, now);
        ContentUris.appendId(range, now + WEEK_MILLIS);
        String selection = null;
        String[] args = null;
        String filter = prefs.getString("dralalio.launcher.key.CALENDAR_ID_FILTER", null);
        if (filter != null && !filter.trim().isEmpty()) {
            args = filter.split(",");
            StringBuilder marks = new StringBuilder();
            for (int i = 0; i < args.length; i++) {
                args[i] = args[i].trim();
                marks.append(i == 0 ? "?" : ",?");
            }
            selection = "calendar_id IN (" + marks + ")";
        }
        ArrayList<CalendarEvent> events = new ArrayList<>();
        EventListLoader reader = new EventListLoader(new Ref.BooleanRef(), TimeZone.getDefault(), events, this);
        try (Cursor cursor = context.getContentResolver().query(range.build(), PROJECTION, selection, args, "begin ASC")) {
            if (cursor != null) {
                reader.invoke(cursor, false);
            }
        }
        return events;
    }
}
