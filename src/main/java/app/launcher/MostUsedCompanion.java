package app.launcher;

/** MostUsedAppsTask's companion object; no member is used. */
public final class MostUsedCompanion {
}
