package app.launcher;

/** HiddenAppsSection's Kotlin companion object; nothing is read through it. */
public final class HiddenAppsCompanion {
}
