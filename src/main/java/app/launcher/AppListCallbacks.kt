package app.launcher

/** What an app-selection list's rows report back (AppItemRow's check box). */
interface AppListCallbacks {
    /** The row's check box changed; selection tells which list's rows raised it. */
    fun onItemChecked(item: AppInfo, checked: Boolean, selection: SelectionGroup)
}
