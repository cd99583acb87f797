package app.launcher;

/**
 * Koin type that ServiceFactory3 hands to ResourceKey (case 11) and AppSettings (case 10); its users
 * cast it to HomeTopPaddingController, which implements it. No member is called through it.
 */
public interface SchedulerBase {
}
