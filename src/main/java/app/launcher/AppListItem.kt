package app.launcher

/**
 * A home list row that shows one app (the rows the home sources create for their apps), an
 * adapter row of the source's row kind. HomeScreenController finds an app's row by [app] and hides
 * its label when the desktop labels are off.
 */
abstract class AppListItem(@JvmField val order: Int, val app: AppInfo, viewType: Int) :
    LaunchCallback(viewType), HomeRow, HomeItem, Comparable<Any?> {
    var hidesLabel = false
        private set

    override fun setLabelHidden(hidden: Boolean) {
        hidesLabel = hidden
    }

    override fun itemType(): Int = viewType

    override fun getFlags(): Int = if (hidesLabel) 2 else 0
}
