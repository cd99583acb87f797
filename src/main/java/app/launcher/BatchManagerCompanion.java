package app.launcher;

/** BatchNotificationManager.Companion (no members of its own; the statics are on the class). */
public final class BatchManagerCompanion {
}
