package app.launcher;

/** Koin type of WorkScheduler (ActionKind ACTION_18 binds it): the scheduler of the app's WorkManager jobs. */
public interface Executor2 {
}
