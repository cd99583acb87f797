package app.launcher;

/** NotificationAppsSection's Kotlin companion object; nothing is read through it. */
public final class NotificationAppsSectionCompanion {
}
