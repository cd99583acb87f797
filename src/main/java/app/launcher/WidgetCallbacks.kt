package app.launcher

/** What the home screen asks of the widget binder: cancel the pending widget work so it is done again. */
interface WidgetCallbacks {
    fun requestRefresh()
}
