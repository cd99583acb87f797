package app.launcher

/**
 * A home list row that shows one app (the rows the home sources create for their apps).
 * HomeScreenController finds an app's row by [app] and hides its label when the desktop labels
 * are off.
 */
abstract class AppListItem(order: Int, val app: AppInfo) : ListItem(order), HomeItem, Comparable<Any?> {
    var hidesLabel = false
        private set

    fun setLabelHidden(hidden: Boolean) {
        hidesLabel = hidden
    }
}
