package app.launcher

/** How a widget provider changed (WidgetUpdateListener.onWidgetProviderChanged). */
interface ProviderChange
