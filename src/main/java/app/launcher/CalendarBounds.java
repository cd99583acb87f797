/*
 * Holds a default flag of 0 and a nullable boxed cached millisecond value; a static initializer,
 * run once when the class loads, builds calendars from DateValue points for 1900 and 2100 and
 * truncates each to the day.
 */
package app.launcher;

import java.util.Calendar;

public final class CalendarBounds {

    public static final int DEFAULT_FLAG = 0;

    public Long cachedMillis;

    static {
        {
            DateValue requestDuration = DateValue.create(1900, 0);
            Calendar startCalendar = AdapterRegistry.createCalendar(null);
            startCalendar.setTimeInMillis(requestDuration.timeInMillis);
            AdapterRegistry.truncateToDay(startCalendar).getTimeInMillis();
            DateValue calendar = DateValue.create(2100, 11);
            Calendar constraint = AdapterRegistry.createCalendar(null);
            constraint.setTimeInMillis(calendar.timeInMillis);
            AdapterRegistry.truncateToDay(constraint).getTimeInMillis();
        }
    }
}
