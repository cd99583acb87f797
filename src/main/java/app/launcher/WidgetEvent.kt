package app.launcher

/** A change of the home widgets, reported to WidgetUpdateListener. */
interface WidgetEvent
