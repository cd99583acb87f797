package app.launcher;

import java.util.Objects;
import java.util.TimeZone;

/**
 * One appointment of the device calendar as the home agenda reads it (a CalendarContract.Instances
 * row without location or colour: EventListLoader's variant 1; CalendarAppointmentsProvider keeps
 * them, TimeSpanText shows the first). start and end are the row's begin and end; all-day rows hold
 * UTC midnights there, startDay and endDay are Julian day numbers. workProfile marks a row of the
 * work profile's calendars, whose access level is not readable.
 */
public final class LayoutState {
    public final long eventId;
    public final String title;
    public final long start;
    public final long end;
    public final int startDay;
    public final int endDay;
    public final boolean allDay;
    public final int accessLevel;
    public final TimeZone timeZone;
    public final boolean workProfile;
    /** Days after the start day on which the appointment ends (0 for a same-day one). */
    public final int spanDays;
    /**
     * A time between start and end at which the appointment's text changes: GUESS the start of the
     * end day for a timed appointment over several days (TimeSpanText then shows its end time), else
     * its end.
     */
    public final long nextChange;

    public LayoutState(long eventId, String title, long start, long end, int startDay, int endDay, boolean allDay,
            int accessLevel, TimeZone timeZone, boolean workProfile) {
        this.eventId = eventId;
        this.title = title;
        this.start = start;
        this.end = end;
        this.startDay = startDay;
        this.endDay = endDay;
        this.allDay = allDay;
        this.accessLevel = accessLevel;
        this.timeZone = timeZone;
        this.workProfile = workProfile;
        this.spanDays = endDay - startDay;
        this.nextChange = !allDay && spanDays > 0 ? startOfDay(endDay, timeZone) : end;
    }

    /** The local midnight that begins the Julian day julianDay in zone. */
    public static long startOfDay(int julianDay, TimeZone zone) {
        long utcMidnight = (julianDay - MathUtils.EPOCH_JULIAN_DAY) * 86400000L;
        return utcMidnight - zone.getOffset(utcMidnight);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LayoutState)) {
            return false;
        }
        LayoutState that = (LayoutState) other;
        return eventId == that.eventId && start == that.start && end == that.end && startDay == that.startDay
                && endDay == that.endDay && allDay == that.allDay && accessLevel == that.accessLevel
                && workProfile == that.workProfile && Objects.equals(title, that.title)
                && Objects.equals(timeZone, that.timeZone);
    }

    @Override
    public int hashCode() {
        return Objects.hash(eventId, title, start, end, startDay, endDay, allDay, accessLevel, timeZone, workProfile);
    }
}
