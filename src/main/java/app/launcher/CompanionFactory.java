package app.launcher;

/** CalendarTileSource's Kotlin companion object (nothing is called through it). */
public final class CompanionFactory {
}
