package app.launcher;

/**
 * An appointment with the local time range it is current in (CalendarAppointmentsProvider's
 * agenda scan): a timed one from its begin to its end, an all-day one from the local midnight of its
 * first day to the local midnight after its last day.
 */
public final class EventSourceEntry {
    public final long start;
    public final LayoutState source;
    public final long end;

    public EventSourceEntry(LayoutState source) {
        this.source = source;
        if (source.allDay) {
            this.start = LayoutState.startOfDay(source.startDay, source.timeZone);
            this.end = LayoutState.startOfDay(source.endDay + 1, source.timeZone);
        } else {
            this.start = source.start;
            this.end = source.end;
        }
    }
}
