package app.launcher

import android.content.Context

/**
 * One app of an app-selection list (AbstractAppList.addAppRow): the item, its label (null: the
 * item's title), the row id, how its icon is drawn, the list it reports checks to and the
 * selection it belongs to, whether its check mark shows and whether it is highlighted.
 */
class AppItemRow(
    @JvmField val context: Context,
    item: AppInfo,
    @JvmField val label: String?,
    @JvmField val id: Long,
    @JvmField val iconStyle: IconStyle?,
    @JvmField val callbacks: AppListCallbacks,
    @JvmField val selection: SelectionGroup,
    checked: Boolean,
    @JvmField val highlighted: Boolean,
) : ItemRow(item) {
    @JvmField var showCheckmark: Boolean = checked

    /** The row's state bits (RowFlags). */
    @JvmField var flags: Long = 0L

    val text: String get() = label ?: item.title
}
