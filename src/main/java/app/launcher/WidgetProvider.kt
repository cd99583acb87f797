package app.launcher

/** A widget provider, as WidgetUpdateListener reports its changes. */
interface WidgetProvider
