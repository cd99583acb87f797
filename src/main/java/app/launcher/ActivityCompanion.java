package app.launcher;

/** UsageBreakerActivity's (empty) Kotlin companion object. */
public final class ActivityCompanion {
}
