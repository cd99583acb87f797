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
    /**
     * A row listed under a section (VotingViewModel: the app's own section or the screen's
     * suggested/hidden group); its 3rd argument is the label.
     */
    constructor(
        context: Context,
        item: AppInfo,
        background: String?,
        id: Long,
        flags: ItemFlags,
        voteListener: AppListCallbacks,
        group: SelectionGroup,
        doneIconEnabled: Boolean,
        dragEnabled: Boolean,
    ) : this(context, item, background, id, null as IconStyle?, voteListener, group, doneIconEnabled, dragEnabled) {
        section = flags
    }

    @JvmField var showCheckmark: Boolean = checked

    /** The section the row is listed under; null: the item's own. */
    @JvmField var section: ItemFlags? = null

    /** The row's state bits (RowFlags). */
    @JvmField var flags: Long = 0L

    val text: String get() = label ?: item.title
}
