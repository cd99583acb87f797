package app.launcher;

/**
 * Koin type that ServiceFactory3 hands to ResourceKey (case 11) and AppSettings (case 10); case 8
 * looks the same slot up as AppGridController, the class that would implement it. No member is
 * called through it.
 */
public interface SchedulerBase {
}
