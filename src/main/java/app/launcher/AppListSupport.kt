package app.launcher

import org.koin.core.context.GlobalContext

// What the app-selection lists (AbstractAppList) read off the launcher's own classes under their
// names.

/** The list's type (FeedList's first id): the view type its rows are listed under. GUESS from the ids. */
val FeedList.listId: Int get() = type

/** The list's parent (FeedList's second id): 0 for a top-level list, else the list it is nested in. GUESS from the ids. */
val FeedList.parentId: Int get() = variant

/** Stores items as the list's new content (silent: listeners are not told). */
fun FeedList.saveItems(items: List<AppInfo>, silent: Boolean) = setItems(items, silent)

/**
 * The icon style an app row draws the item with (IconStyle, an icon pack configuration); null: the
 * launcher's current one. GUESS: no item carries its own style in the tree.
 */
val AppInfo.iconStyle: IconStyle? get() = null

/** The launcher's items (Koin's AppRepository) the app lists build their rows from. */
val LauncherModel.appRepository: AppRepository get() = GlobalContext.get().get(AppRepository::class)

/**
 * The apps used most, most used first. GUESS: the usage reader behind UsageStats is not in the
 * tree (no class implements it), so there are none yet.
 */
fun UsageStats.mostUsedApps(): List<AppInfo> = emptyList()

/** An action row of an app list (ActionItem). */
fun ItemFactory.create(
    titleRes: Int,
    iconRes: Int = 0,
    group: ActionGroup? = null,
    compact: Boolean = false,
    style: ActionType? = null,
    onClick: () -> Unit,
): ActionItem = ActionItem(titleRes, iconRes, group, compact, style, onClick)

/**
 * The rows of an app-selection list: its header rows, the selected items in their order, the
 * suggestions not selected yet, then the other visible items, and its footer rows.
 */
suspend fun AppRepository.buildRows(list: AbstractAppList, selected: ArrayList<AppInfo>, current: ArrayList<AppInfo>): BuildResult {
    val builder = RowBuilder()
    list.addHeaderRows(builder)
    // A list's current items are its header rows (SectionEntry: the notification and hidden apps' info), not apps.
    (current as List<Any>).forEach { builder.add(it) }
    var position = 0
    with(list) {
        for (item in selected) if (isVisible(item)) builder.addAppRow(item, position = position++)
        @Suppress("UNCHECKED_CAST")
        val all = (getAllItems() as List<AppInfo>).filter { isVisible(it) && !selected.contains(it) }
        val suggested = (getSuggestedItems(ArrayList(all)) as List<*>).filterIsInstance<AppInfo>()
        for (item in suggested) builder.addAppRow(item, position = position++, highlighted = true)
        for (item in all) if (!suggested.contains(item)) builder.addAppRow(item, position = position++)
    }
    list.addFooterRows(builder)
    return BuildResult(builder, selected.size)
}

/** Sorts the selected items by use, keeping the order before so that restoreOrder can bring it back. */
fun AbstractAppList.sortByUsage() {
    val stats = (model as LauncherModel).usageStats.mostUsedApps()
    pendingOrder = ArrayList(items)
    val sorted = items.sortedBy { stats.indexOf(it).let { i -> if (i < 0) Int.MAX_VALUE else i } }
    items.clear()
    items.addAll(sorted)
    refresh()
}

/** Brings back the order the items had before sortByUsage. */
fun AbstractAppList.restoreOrder() {
    val order = pendingOrder ?: return
    pendingOrder = null
    items.clear()
    items.addAll(order)
    refresh()
}

/**
 * The "add shortcut" and "create folder" rows. GUESS: the pickers they open are not in the tree;
 * the list is finished and closed so that its host can show them.
 */
fun AbstractAppList.addShortcut() = finishEditing()

fun AbstractAppList.createFolder() = finishEditing()

/**
 * The "select more shortcuts" and "hide apps" rows list more items (VotingViewModel's twin
 * "hide apps" row expands its hidden items and rebuilds); buildRows already lists every visible
 * item, so they rebuild the rows.
 */
fun AbstractAppList.selectMoreShortcuts() = refresh()

fun AbstractAppList.hideApps() = refresh()
