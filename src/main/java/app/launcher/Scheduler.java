package app.launcher;

/**
 * The Koin type SyncWorker, ItemLauncherState and DisabledState take (ComponentFactory case 3,
 * ServiceFactory4). CalendarAppointmentsProvider (StartupDefinitions).
 */
public interface Scheduler {
    /** Schedules the calendar-event refresh again (the home calendar events switch changed). */
    void reschedule();
}
