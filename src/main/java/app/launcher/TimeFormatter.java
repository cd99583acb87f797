package app.launcher;

/**
 * The clock as the agenda line sees it (Launcher implements it): formats a time of day in the
 * user's clock format. CalendarAppointmentsProvider hands it to TimeSpanText.
 */
public interface TimeFormatter {
    CharSequence formatTime(long timeInMillis);
}
