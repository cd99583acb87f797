/*
 * Holds one calendar's colour, id, display name and account name as final values that the
 * constructor sets once; it has no behaviour of its own.
 */
package app.launcher;

/** One row of the device's calendar list (CalendarContract.Calendars). */
public final class CalendarItem {
    public final int color;
    public final long id;
    public final String displayName;
    public final String accountName;

    public CalendarItem(int color, long id, String displayName, String accountName) {
        this.color = color;
        this.id = id;
        this.displayName = displayName;
        this.accountName = accountName;
    }
}
