package app.launcher;

/** MorningModeScheduler's (empty) Kotlin companion object. */
public final class MorningModeSchedulerCompanion {
}
