package app.launcher;

/**
 * Koin type that the calendar agenda providers report to: CalendarAppointmentsProvider calls
 * onAgendaChanged() when the appointments it loaded change.
 */
public interface SearchStore {
    void onAgendaChanged();
}
