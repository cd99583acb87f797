package app.launcher

/** A source of the current time (Crashlytics' CurrentTimeProvider role; CalendarTileSource keeps one). */
interface TimeProvider
