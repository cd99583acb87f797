package app.launcher

/** Told when the home widgets, their settings or a widget provider change. */
interface WidgetUpdateListener {
    fun onWidgetsUpdated(event: WidgetEvent)

    fun onSettingsChanged()

    fun onWidgetProviderChanged(change: ProviderChange, provider: WidgetProvider, flag: Boolean)
}
