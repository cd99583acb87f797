package app.launcher;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.text.format.DateUtils;
import android.view.View;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import androidx.core.content.ContextCompat;
import dralalio.launcher.R;
import kotlin.collections.CollectionsKt;
import np.NPFog;

/**
 * One appointment of the device calendar (a CalendarContract.Instances row: EventListLoader reads
 * them, AppHelper makes sample ones for the agenda preview) and its row in the at-a-glance calendar
 * sheet (CalendarTileSource's extra items, bound by ItemViewHolder type 0): title, the time range
 * and location, tinted with the event colour; a tap opens the event in the calendar app.
 * workProfile marks a row of the work profile's calendar, whose access level is not readable.
 */
public class CalendarEvent extends TitledItem {
    public final long eventId;
    public final String title;
    public final long startMillis;
    public final long endMillis;
    public final int startDay;
    public final int endDay;
    public final boolean allDay;
    public final int accessLevel;
    public final TimeZone timeZone;
    public final String location;
    public final int color;
    public final int attendeeStatus;
    public final boolean workProfile;

    public CalendarEvent(long eventId, String title, long startMillis, long endMillis, int startDay, int endDay,
            boolean allDay, int accessLevel, TimeZone timeZone, String location, int color, int attendeeStatus,
            boolean workProfile) {
        super(3, startMillis);
        this.eventId = eventId;
        this.title = title;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.startDay = startDay;
        this.endDay = endDay;
        this.allDay = allDay;
        this.accessLevel = accessLevel;
        this.timeZone = timeZone;
        this.location = location;
        this.color = color;
        this.attendeeStatus = attendeeStatus;
        this.workProfile = workProfile;
        this.tintColor = color;
    }

    /**
     * The four sample appointments of the agenda preview (the calendar tip's sheet; AppHelper.kt's
     * createSampleEvents): an all-day one and an evening one today, an all-day one in three days
     * and a morning one in eight days.
     */
    public static List<CalendarEvent> samples(Context context) {
        String allDayTitle = context.getString(NPFog.d(2124030011));
        String eveningTitle = context.getString(NPFog.d(2124030010));
        String upcomingTitle = context.getString(NPFog.d(2124030009));
        String morningTitle = context.getString(NPFog.d(2124030007));
        Calendar calendar = Calendar.getInstance();
        TimeZone zone = TimeZone.getDefault();
        int today = julianDay(calendar);
        long now = calendar.getTimeInMillis();
        calendar.set(Calendar.HOUR_OF_DAY, 22);
        calendar.set(Calendar.MINUTE, 30);
        long eveningStart = calendar.getTimeInMillis();
        // Hour 24 rolls over to the midnight that starts tomorrow.
        calendar.set(Calendar.HOUR_OF_DAY, 24);
        calendar.set(Calendar.MINUTE, 0);
        long eveningEnd = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_YEAR, 2);
        int upcomingDay = julianDay(calendar);
        long upcomingTime = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_YEAR, 5);
        int morningDay = julianDay(calendar);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        long morningStart = calendar.getTimeInMillis();
        calendar.set(Calendar.MINUTE, 15);
        long morningEnd = calendar.getTimeInMillis();
        int springColor = ContextCompat.getColor(context, R.color.niagara_spring);
        int riverColor = ContextCompat.getColor(context, R.color.niagara_river);
        String upcomingLocation = context.getString(NPFog.d(2124030008));
        return CollectionsKt.listOf(
                new CalendarEvent(0L, allDayTitle, now, now, today, today, true, 0, zone, "", springColor, 1, false),
                new CalendarEvent(1L, eveningTitle, eveningStart, eveningEnd, today, today, false, 0, zone, "", riverColor, 1, false),
                new CalendarEvent(2L, upcomingTitle, upcomingTime, upcomingTime, upcomingDay, upcomingDay, true, 0, zone, upcomingLocation, riverColor, 1, false),
                new CalendarEvent(3L, morningTitle, morningStart, morningEnd, morningDay, morningDay, false, 0, zone, "", riverColor, 1, false));
    }

    /** The Julian day number of the calendar's local date (CalendarContract's startDay/endDay). */
    public static int julianDay(Calendar calendar) {
        long local = calendar.getTimeInMillis() + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
        return (int) Math.floorDiv(local, 86400000L) + 2440588;
    }

    @Override
    public DisplayText toDisplay(Context context) {
        // All-day instances are stored in UTC, so their range is formatted in UTC.
        int flags = allDay ? DateUtils.FORMAT_UTC | DateUtils.FORMAT_SHOW_DATE : DateUtils.FORMAT_SHOW_TIME;
        String range = DateUtils.formatDateRange(context, startMillis, endMillis, flags);
        CharSequence subtitle = location == null || location.isEmpty() ? range : range + " · " + location;
        return new DisplayText(title, subtitle);
    }

    @Override
    public void handleClick(Context context, View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setData(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId))
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis);
        ActivityLauncher.startSafely(context, intent, view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.calendar_tile_event;
    }

    @Override
    public boolean areItemsTheSame(Object other) {
        return other instanceof CalendarEvent && ((CalendarEvent) other).eventId == eventId
                && ((CalendarEvent) other).startMillis == startMillis;
    }

    @Override
    public boolean areContentsTheSame(Object other) {
        return equals(other);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CalendarEvent)) return false;
        CalendarEvent e = (CalendarEvent) other;
        return eventId == e.eventId && startMillis == e.startMillis && endMillis == e.endMillis
                && startDay == e.startDay && endDay == e.endDay && allDay == e.allDay
                && accessLevel == e.accessLevel && color == e.color && attendeeStatus == e.attendeeStatus
                && workProfile == e.workProfile && Objects.equals(title, e.title)
                && Objects.equals(timeZone, e.timeZone) && Objects.equals(location, e.location);
    }

    @Override
    public int hashCode() {
        return Objects.hash(eventId, title, startMillis, endMillis, startDay, endDay, allDay, accessLevel,
                timeZone, location, color, attendeeStatus, workProfile);
    }
}
