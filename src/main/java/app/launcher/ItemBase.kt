package app.launcher

import android.content.Context
import dralalio.launcher.R
import org.koin.core.context.GlobalContext

/**
 * The base of an item's pop-up list page (IconEditor.register shows it; SesameAppShortcut, an app's
 * shortcut page, is the one in the tree): rows of the items that belong with the page's item, each
 * with a check, under the page's own rows ([getItems], [addItems]) and above its option rows
 * ([onShowOptions]). The candidates are the items of the item's data list ([feedList]): those
 * [matchesItem] does not reject, narrowed by [filterItems]. A check adds the item to the checked
 * set, an uncheck takes it out ([onToggle]); [refreshEntries] rebuilds the rows and shows them.
 * The constructor takes the arguments in the order SesameAppShortcut passes them (GUESS for
 * pageKind, singleChoice and pageFlags: stored, nothing reads them).
 */
abstract class ItemBase(
    @JvmField val feedList: FeedList,
    @JvmField val loader: ItemLoader,
    @JvmField val pageKind: Int,
    @JvmField val singleChoice: Boolean,
    @JvmField val resolver: ItemResolver,
    @JvmField val aboutStore: AboutStore,
    @JvmField val state: ItemLauncherState,
    @JvmField val pageFlags: Int,
) {
    val context: Context
        get() = state.context

    /** The account state; its licence decides what a page lets the user check (read, never set). */
    val itemMonitor: Any?
        get() = state.appSettings?.accountState

    /** Builds the page's action rows. */
    @JvmField val menuItemFactory = MenuItemFactory(this)

    /** The style of the page's action rows (0: the plain row). */
    @JvmField val itemStyle = 0

    /** The selection group of the page's own checks (a check made from the page itself). */
    @JvmField val payload = SelectionGroup(singleChoice)

    /** The rows shown, as [refreshEntries] last built them. */
    @JvmField val entries = ArrayList<LaunchCallback>()

    /** The checked items. */
    @JvmField val checkedItems = LinkedHashSet<AppInfo>()

    /** The candidates as [filterItems] last narrowed them. */
    private var shownItems: List<AppInfo> = emptyList()

    /** Where an app's stored shortcuts are looked up ([expand]): the item's data list. */
    val shortcutSource: FeedList
        get() = feedList

    /** The recently used candidates (the last-used time is each item's timestamp). */
    @JvmField val usageStats = RecentItems(this)

    /** Trailing icons of an option row: a checked row shows it is on, an unchecked one off (GUESS). */
    @JvmField val sortAction = R.drawable.ic_ip_act_eye
    @JvmField val restoreAction = R.drawable.ic_ip_act_eye_crossed

    /** The page's own rows, above the items. */
    abstract fun getItems(): List<LaunchCallback>

    /** True for a candidate that does not belong on this page. */
    abstract fun matchesItem(appItem: AppInfo): Boolean

    /** The launcher's UI state the page is shown in. */
    fun itemEditor(): IconEditor = GlobalContext.get().get(IconEditor::class)

    /** The home list's screen state. */
    fun fragmentManagerRef(): FragmentManagerRef = GlobalContext.get().get(FragmentManagerRef::class)

    /** Whether this page is the one shown. */
    open val isActive: Boolean
        get() = itemEditor().currentPage === this

    /** The page is shown: its rows are built and handed to the list. */
    open fun onStart() {
        refreshEntries()
    }

    /** Checks or unchecks an item, then shows the rows again. */
    open fun onToggle(appItem: AppInfo, checked: Boolean, trigger: SelectionGroup) {
        if (checked) {
            if (singleChoice) checkedItems.clear()
            checkedItems.add(appItem)
        } else {
            checkedItems.remove(appItem)
        }
        refreshEntries()
    }

    /** Adds the page's own rows and one row per shown item (checked or not) to [mutableList]. */
    open fun addItems(mutableList: ArrayList<LaunchCallback>) {
        mutableList.addAll(getItems())
        for (app in shownItems) {
            mutableList.add(ItemToggleRow(app, null, app in checkedItems, null))
        }
    }

    /** Narrows the candidates to those the page shows; the base keeps them all. */
    open suspend fun filterItems(mutableList: ArrayList<AppInfo>): List<AppInfo> = mutableList

    /** Adds the page's option rows below the items; the base has none. */
    open fun onShowOptions(menu: OptionsMenu) {}

    /** Loads the candidates ([feedList]'s items that [matchesItem] keeps) and shows the rows. */
    suspend fun load() {
        val candidates = ArrayList<AppInfo>()
        for (app in feedList.getItems()) {
            if (!matchesItem(app)) candidates.add(app)
        }
        shownItems = filterItems(candidates)
        refreshEntries()
    }

    /** Rebuilds [entries] (own rows, item rows, option rows) and shows them while the page is shown. */
    fun refreshEntries() {
        val rows = ArrayList<LaunchCallback>()
        addItems(rows)
        val menu = OptionsMenu()
        onShowOptions(menu)
        rows.addAll(menu.rows)
        entries.clear()
        entries.addAll(rows)
        if (itemEditor().currentPage === this) {
            itemEditor().submitItems(ArrayList(entries), true)
        }
    }

    /**
     * An app's stored shortcuts in [source] (the shortcuts of its package and activity), at most
     * [limit]; visibleOnly leaves out those still pending.
     */
    fun expand(source: FeedList, app: AppShortcutItem, visibleOnly: Boolean, limit: Int): List<AppInfo> =
        source.getItems().asSequence()
            .filterIsInstance<ShortcutItem>()
            .filter { it.itemContext == app.itemContext && (!visibleOnly || !it.hidden) }
            .filter { it.entry.className == null || it.entry.className == app.componentInfo.component.className }
            .take(limit)
            .toList()

    /**
     * Adds an option row to [menu]: [app] with [summary] under its title, checked or not, and its
     * trailing icon [iconRes]. kind, dismiss, extra and mask are the call's other slots (GUESS:
     * unused).
     */
    @Suppress("UNUSED_PARAMETER")
    fun addAppItem(
        menu: OptionsMenu, app: AppInfo, summary: CharSequence?, kind: Int, iconRes: Int,
        dismiss: Boolean, extra: Any?, checked: Boolean, mask: Int,
    ) {
        menu.rows.add(ItemToggleRow(app, summary, checked, iconRes))
    }

    /** The recently used candidates of a page. */
    class RecentItems(private val page: ItemBase) {
        /** The result of [queryRecent]: the items, most recent first. */
        class Result(@JvmField val items: List<AppInfo>)

        /** The page's items used in the last [windowMillis] (timestamp), most recent first, at most [limit]. */
        fun queryRecent(windowMillis: Long, limit: Int): Result {
            val since = System.currentTimeMillis() - windowMillis
            return Result(page.feedList.getItems()
                .filter { it.timestamp >= since && !page.matchesItem(it) }
                .sortedByDescending { it.timestamp }
                .take(limit))
        }
    }

    /** Builds a page's action rows ([ActionEntry]). */
    class MenuItemFactory(private val page: ItemBase) {
        fun createItem(
            textRes: Int, iconRes: Int = 0, style: Int = 0, dismissOnClick: Boolean = false,
            onClick: () -> Unit,
        ): LaunchCallback = ActionEntry(page.context, page.context.getString(textRes), iconRes, style,
            dismissOnClick, onClick)
    }
}

/** The option rows a page adds below its items (ItemBase.onShowOptions). */
class OptionsMenu {
    @JvmField val rows = ArrayList<LaunchCallback>()
}

/**
 * A page row of one item with a check: the item ([target]), a summary under its title, whether it
 * is checked (a tap toggles it through the page) and an optional trailing icon.
 */
class ItemToggleRow(
    @JvmField val target: AppInfo,
    @JvmField val summary: CharSequence?,
    @JvmField var isChecked: Boolean,
    @JvmField val iconRes: Int?,
) : LaunchCallback(VIEW_TYPE, target.itemId.toLong()) {
    override fun isContentSame(other: LaunchCallback): Boolean =
        other is ItemToggleRow && other.target == target && other.isChecked == isChecked && other.summary == summary

    companion object {
        /** GUESS: no holder for page rows is in the tree. */
        const val VIEW_TYPE = 60
    }
}
