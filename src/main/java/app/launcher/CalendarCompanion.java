package app.launcher;

/** CalendarAppointmentsProvider's Kotlin companion object; it holds nothing. */
public final class CalendarCompanion {
}
