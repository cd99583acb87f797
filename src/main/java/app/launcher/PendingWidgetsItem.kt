package app.launcher

/**
 * The home row that offers widgets to add (HomeScreenController.loadPendingWidgets): the pending
 * [widgets] and the [app] the widget stack suggests with them. [onDone] runs with the row when it
 * is dealt with (LambdaDispatcher 23: the page drops it and removes the row). View type 1 (GUESS).
 */
class PendingWidgetsItem(
    @JvmField val widgets: List<*>,
    @JvmField val app: AppInfo?,
    @JvmField val onDone: ValueTransform
) : HomeListRow(1, 4) {
    /** Removes the row from the home list. */
    fun dismiss() {
        onDone.transform(this)
    }

    override fun contentEquals(other: Any?): Boolean =
        other is PendingWidgetsItem && other.widgets == widgets && other.app == app
}
