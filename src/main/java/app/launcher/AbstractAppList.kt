/*
 * Lets the user pick apps for one FeedList, reorder them by dragging, and have the result written
 * back to that list when the screen pauses. The working copy is items, which is reloaded from
 * user.items in onStart and edited by setChecked, moveItem, onItemsUpdated and onListChanged.
 * loadItems copies items and currentItems() and builds rows and sections on Dispatchers.Default.
 * Once isFinishing is set, outside list updates no longer touch items. The preference listener is
 * registered in onStart and removed in onDestroy.
 */
package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.Collections
import kotlin.math.abs
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import np.NPFog
import kotlinx.coroutines.Dispatchers

/**
 * The id set passed to the base class holds the list's own id only when parentId is 0, plus the
 * fixed 9. A list with a non-zero parentId passes only 9, and the secondary constructor marks it
 * as nested.
 */
abstract class AbstractAppList(
    user: FeedList,
    canReorder: Boolean,
    showSections: Boolean,
    mode: Int,
    isNested: Boolean,
    isReadOnly: Boolean,
    appSource: AppSourceArgs
) : BaseAppList(
    ResourceKey(
        appSource.context, appSource.prefs, appSource.mainExecutor, appSource.backgroundExecutor,
        appSource.appMonitor, appSource.shortcutHelper, appSource.folderStore, appSource.iconLoader,
        appSource.labelCache
    ),
    ScreenState.EDIT_FEED,
    listOfNotNull(if (user.parentId == 0) user.listId else null, 9).toSet(),
    isNested
),
    SharedPreferences.OnSharedPreferenceChangeListener,
    AppListCallbacks {

    // Bit 2 enables reordering, bit 4 shows sections, bit 8 forces mode 3.
    constructor(user: FeedList, mode: Int, appSource: AppSourceArgs, flags: Int) : this(
        user,
        (flags and 2) != 0,
        (flags and 4) != 0,
        if ((flags and 8) != 0) 3 else mode,
        user.parentId != 0,
        false,
        appSource
    )

    /**
     * Holds the count from the most recent buildRows result and is overwritten on each loadItems
     * call.
     */
    var loadedCount: Int = 0
    /**
     * Cleared by setChecked and moveItem. When moveItem finds it non-null, it also clears it and
     * calls refresh.
     */
    var pendingOrder: List<AppInfo>? = null
    var hasMoved: Boolean = false

    val user: FeedList = user
    val canReorder: Boolean = canReorder
    val showSections: Boolean = showSections
    val mode: Int = mode
    val isReadOnly: Boolean = isReadOnly

    val accountState: AccountState = appSource.accountState
    val licenseState: LicenseSource = appSource.licenseState
    val searchFilter: SearchFilter = appSource.searchFilter
    val appCache: AppCache = appSource.appCache
    val dispatcherHolder: DispatcherHolder = appSource.dispatcherHolder
    val repository: ItemRepository = appSource.repository
    val analytics: Analytics = appSource.analytics
    val itemFactory: ItemFactory = appSource.itemFactory
    val itemSizeState: ItemSizeState = appSource.itemSizeState
    val upgradePrompt: UpgradePrompt = appSource.upgradePrompt
    val sortMode: SortMode = appSource.sortMode

    /**
     * When true, items holds at most one app: setChecked clears it before adding, and
     * onListChanged keeps only the first added app. The init block also rules out reordering in
     * this case.
     */
    val isWorkProfile: Boolean = user is WorkProfileList
    val selection: SelectionGroup = SelectionGroup(isWorkProfile)

    /**
     * Holds the checked apps in the user's order. saveOrder writes this list, and addAppRow uses
     * membership in it as the default checked state.
     */
    val items: ArrayList<AppInfo> = ArrayList()
    val editable: Boolean = true
    val displayItems: List<AppInfo> = emptyList()

    /**
     * getFabState returns this same instance every time, and a click ends editing through
     * onFabClicked.
     */
    @JvmField val fabState: FabState = FabState(
        R.drawable.ic_ip_act_done,
        context.getString(NPFog.d(2124029966)),
        false
    )

    val doneGroup: ActionGroup = ActionGroup(R.drawable.ic_ip_act_done, context.getString(NPFog.d(2124030987)))
    val suggestionGroup: ActionGroup =
        ActionGroup(R.drawable.ic_ip_act_suggestion, context.getString(NPFog.d(2124030278)))
    val addGroup: ActionGroup = ActionGroup(R.drawable.ic_ip_act_add, context.getString(NPFog.d(2124030707)))
    val hiddenGroup: ActionGroup =
        ActionGroup(R.drawable.ic_ip_act_eye_crossed, context.getString(NPFog.d(2124030030)))
    val shortcutGroup: ActionGroup =
        ActionGroup(R.drawable.ic_ip_act_link_diagonal, context.getString(NPFog.d(2124030024)))

    /**
     * Each action item ties a string, an icon and a group to a handler. doneGroup holds the two
     * ordering actions, and addGroup holds shortcut, folder and hide.
     */
    val sortByUsageItem: ActionItem = itemFactory.create(
        R.string.sort_apps_by_usage,
        iconRes = R.drawable.ic_ip_act_swap_vert,
        group = doneGroup,
        compact = true,
        onClick = { sortByUsage() }
    )
    val restoreOrderItem: ActionItem = itemFactory.create(
        R.string.restore_order,
        iconRes = R.drawable.ic_ip_act_replay,
        group = doneGroup,
        compact = true,
        onClick = { restoreOrder() }
    )
    val addShortcutItem: ActionItem = itemFactory.create(
        R.string.pref_add_shortcut,
        iconRes = R.drawable.ic_ip_act_link_diagonal,
        group = addGroup,
        compact = false,
        onClick = { addShortcut() }
    )
    val selectMoreItem: ActionItem = itemFactory.create(
        R.string.app_options_select_more_shortcuts,
        iconRes = R.drawable.ic_ip_act_expand_more,
        group = shortcutGroup,
        compact = true,
        style = ActionType.INDENTED,
        onClick = { selectMoreShortcuts() }
    )
    val folderCreateItem: ActionItem = itemFactory.create(
        R.string.pop_up_folder_create,
        iconRes = R.drawable.ic_ip_act_folder_create,
        group = addGroup,
        compact = false,
        onClick = { createFolder() }
    )
    val hideAppsItem: ActionItem = itemFactory.create(
        R.string.hide_apps_select,
        iconRes = R.drawable.ic_ip_act_eye_crossed,
        group = addGroup,
        compact = false,
        onClick = { hideApps() }
    )

    /**
     * The counter rises once per instance. check throws IllegalStateException when a
     * WorkProfileList user comes with canReorder, for example when flags has bit 2 set.
     */
    init {
        OptionIdGenerator.instanceCounter.getAndIncrement()
        check(!(isWorkProfile && canReorder))
    }

    /**
     * Declared as a RowBuilder extension so row-building code can append app rows with this list
     * as the callback target. The option id is derived from both the item and its position.
     */
    fun RowBuilder.addAppRow(
        item: AppInfo,
        label: String? = null,
        position: Int,
        iconStyle: IconStyle? = item.iconStyle,
        highlighted: Boolean = false,
        selection: SelectionGroup = this@AbstractAppList.selection,
        checked: Boolean = this@AbstractAppList.items.contains(item)
    ) {
        val optionId = OptionIdGenerator.idFor(item, position)
        add(
            AppItemRow(
                this@AbstractAppList.context, item, label, optionId, iconStyle, this@AbstractAppList,
                selection, checked, highlighted
            )
        )
    }

    override fun onFabClicked(button: FloatingActionButton) {
        finishEditing()
    }

    /**
     * By default, private-space apps are excluded, and subclasses may override this.
     */
    open fun isVisible(item: AppInfo): Boolean = !item.isPrivateSpace

    /**
     * Both lists are copied on the calling thread before switching dispatchers. This way buildRows
     * reads fixed snapshots while items can still change. The row count is stored and only the
     * entries and sections are returned.
     */
    final override suspend fun loadItems(): Any {
        val snapshot = ArrayList(items)
        val current = ArrayList(currentItems())
        val appRepository = (model as LauncherModel).appRepository
        val result = withContext(Dispatchers.Default) {
            appRepository.buildRows(this@AbstractAppList, snapshot, current)
        } as BuildResult
        val builder = result.builder as RowBuilder
        loadedCount = (result.count as Number).toInt()
        return LoadResult(builder.entries, builder.sections())
    }

    open fun currentItems(): List<AppInfo> = displayItems

    /**
     * Events from a different selection group are dropped. For a shortcut that needs pro, mode 1
     * fails require with IllegalArgumentException, and mode 2 without a pro license shows the
     * upgrade prompt and ignores the check. Checking a shortcut whose state is 0, or unchecking
     * any shortcut, runs setChecked in a coroutine on scope; everything else calls it directly.
     */
    override fun onItemChecked(item: AppInfo, checked: Boolean, selection: SelectionGroup) {
        if (selection != this.selection) return
        if (item is ShortcutItem) {
            if (checked && item.requiresPro()) {
                require(mode != 1)
                if (mode == 2 && !(licenseState as LicenseManager).currentLicense().isPro) {
                    upgradePrompt.show()
                    return
                }
            }
            if (checked && item.state == 0) {
                scope.launch { setChecked(item, true, selection) }
                return
            }
            if (!checked) {
                scope.launch { setChecked(item, false, selection) }
                return
            }
        }
        setChecked(item, checked, selection)
    }

    /**
     * isFinishing is set before saving, so onItemsUpdated and onListChanged stop changing items
     * while it is written.
     */
    open fun saveOrder() {
        isFinishing = true
        user.saveItems(items, false)
    }

    /**
     * Rebuilds the working copy from the stored list on each start, so edits saved in the previous
     * onPause are the starting point.
     */
    override fun onStart() {
        super.onStart()
        items.clear()
        items.addAll(user.items)
        prefs.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * Being final guarantees a save on every pause, whatever a subclass does in saveOrder.
     */
    final override fun onPause() {
        isFinishing = true
        saveOrder()
        super.onPause()
    }

    /**
     * The label is the plural string for the number of checked apps, so 3 checked apps give the
     * form for 3. The select count is 1 only when the first current item is a FolderInfo,
     * otherwise null.
     */
    override fun getSelectionHeader(): ToolbarState {
        val count: Int = items.size
        val label: String = context.resources.getQuantityString(R.plurals.select_apps, count, count)
        val first = currentItems().firstOrNull()
        val selectCount = if ((first as? FolderInfo) != null) 1 else null
        return ToolbarState(label, false, selectCount, false, null, 0)
    }

    /**
     * Hook for subclasses; it does nothing by default.
     */
    open fun onOrderChanged(newOrder: ArrayList<AppInfo>) = Unit

    /**
     * Two lists are equal only when the base equality holds and they edit the same user list.
     * hashCode combines the same two parts.
     */
    final override fun equals(other: Any?): Boolean =
        this === other || other is AbstractAppList && super.equals(other) && user == other.user

    final override fun hashCode(): Int = 31 * super.hashCode() + user.hashCode()

    /**
     * The LinkedHashSet keeps an app that is both most used and in the package set to a single
     * entry. The final sort by AppInfo.COMPARATOR replaces the insertion order. A read-only copy
     * is returned.
     */
    open suspend fun getSuggestedItems(apps: ArrayList<AppInfo>): Any {
        val suggestions = LinkedHashSet<AppInfo>()
        suggestions.addAll((model as LauncherModel).usageStats.mostUsedApps())
        // Well-known apps that are offered as suggestions when installed.
        val popularPackages = setOf(
            "com.whatsapp", "com.sh.smart.caller",
            "com.ss.android.ugc.trill", "com.google.android.dialer", "com.tencent.mm", "com.vivaldi.browser",
            "app.rvx.android.youtube", "org.mozilla.fenix", "com.beeper.android", "com.zing.zalo",
            "com.whatsapp.w4b", "app.revanced.android.youtube", "eu.faircode.email", "com.huawei.camera",
            "com.mobile.legends", "com.dywx.larkplayer", "com.readdle.spark", "com.spotify.music",
            "org.mozilla.firefox", "org.mozilla.firefox_beta", "io.homeassistant.companion.android",
            "tw.nekomimi.nekogram", "com.facebook.lite", "com.samsung.android.dialer",
            "com.enflick.android.TextNow", "com.android.dialer", "app.mihon", "com.firsttouchgames.dls7",
            "com.dts.freefireth", "com.dts.freefiremax", "com.motorola.camera3", "com.nothing.camera",
            "com.transsion.camera", "jp.naver.line.android", "com.brave.browser", "com.textra", "com.fampay.in",
            "com.tencent.mobileqq", "com.ticktick.task", "com.google.android.youtube", "company.thebrowser.arc",
            "com.chrome.beta", "com.opera.gx", "com.android.chrome", "com.microsoft.android.smsorganizer",
            "com.laurencedawson.reddit_sync", "com.eg.android.AlipayGphone", "org.tasks", "com.google.android.gm",
            "com.instagram.android", "com.rubenmayayo.reddit", "com.oplus.camera",
            "com.google.android.apps.messaging", "com.todoist", "com.ea.gp.fifamobile",
            "com.youneedabudget.evergreen.app", "com.alightcreative.motion", "ru.yandex.music", "com.gallery20",
            "org.codeaurora.snapcam", "org.howwefeel.moodmeter", "com.android.camera",
            "com.zhiliaoapp.musically.go", "app.revanced.android.apps.youtube.music", "com.kiwibrowser.browser",
            "org.readera.premium", "com.facebook.orca", "com.tencent.weread", "com.facebook.katana",
            "deezer.android.app", "deckers.thibault.aves", "com.oneplus.camera", "com.futo.platformplayer",
            "oss.krtirtho.spotube", "com.instagram.lite", "com.sec.android.app.camera", "com.afmobi.boomplayer",
            "com.spotify.lite", "com.apple.android.music", "com.microsoft.emmx", "com.onedebit.chime",
            "com.easilydo.mail", "com.android.camera2", "com.cronometer.android.gold",
            "com.sirma.mobile.bible.android", "com.oppo.camera", "com.zhiliaoapp.musically",
            "com.playit.videoplayer", "com.supercell.clashofclans", "ml.docilealligator.infinityforreddit",
            "in.krosbits.musicolet", "com.android.contacts", "com.coloros.gallery3d", "com.tencent.ig",
            "com.snapchat.android", "com.safaricom.mpesa.lifestyle", "com.ss.android.ugc.aweme", "com.fsck.k9",
            "jp.konami.pesam", "com.bambuna.podcastaddict"
        )
        // Only apps present in the passed list can be added, so packages that are not installed
        // never appear.
        suggestions.addAll(apps.filter { popularPackages.contains(it.itemContext.packageName) })
        val sorted = ArrayList(suggestions)
        sorted.sortWith(AppInfo.COMPARATOR)
        return sorted.toList()
    }

    /**
     * from and to are positions in rows, while fromIndex and toIndex are positions in items, so
     * both lists are swapped. If either app is not checked, nothing moves and false is returned.
     * An adjacent swap animates through notifyItemMoved. A farther one, such as 2 to 5, changes
     * two separate positions, so all rows are resubmitted.
     */
    open fun moveItem(from: Int, to: Int, fromRow: ItemRow, toRow: ItemRow): Boolean {
        if (!canReorder) return false
        val fromItem = fromRow.item
        val fromIndex: Int = items.indexOf(fromItem)
        val toItem = toRow.item
        val toIndex: Int = items.indexOf(toItem)
        if (items.contains(fromItem) && items.contains(toItem)) {
            Collections.swap(rows, from, to)
            Collections.swap(items, fromIndex, toIndex)
            if (abs(from - to) <= 1) {
                adapter().notifyItemMoved(from, to)
            } else {
                adapter().submitRows(rows, false)
            }
            if (pendingOrder != null) {
                pendingOrder = null
                refresh()
            }
            return true
        }
        return false
    }

    /**
     * The listener is removed before base teardown, so no preference change reaches a destroyed
     * list.
     */
    final override fun onDestroy() {
        prefs.unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }

    open fun addHeaderRows(builder: RowBuilder) = Unit

    open fun addFooterRows(builder: RowBuilder) = Unit

    final override fun getFabState(): FabState = fabState

    /**
     * Changed apps replace their equal entry in place, which keeps their position, and removed
     * apps are dropped. Added apps are not inserted here. refresh runs even when every set is
     * empty.
     */
    override fun onItemsUpdated(added: Set<AppInfo>, changed: Set<AppInfo>, removed: Set<AppInfo>) {
        if (isFinishing) return
        if (changed.isNotEmpty()) {
            for (newItem in changed) {
                val index = items.indexOf(newItem)
                if (index != -1) items[index] = newItem
            }
        }
        if (removed.isNotEmpty()) items.removeAll(removed)
        refresh()
    }

    /**
     * Only the work-section key triggers a rebuild, and every other key is ignored.
     */
    final override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == "dralalio.launcher.key.SHOW_WORK_SECTION") refresh()
    }

    /**
     * If either position holds a row that is not an ItemRow, such as a header, the drag is
     * rejected.
     */
    final override fun onMove(from: Int, to: Int): Boolean {
        val fromRow = rows[from] as? ItemRow ?: return false
        val toRow = rows[to] as? ItemRow ?: return false
        return moveItem(from, to, fromRow, toRow)
    }

    /**
     * Every row showing this item in the same selection group is updated and notified with payload
     * 1. A hidden checkmark becomes visible. A visible one stays only if RowFlags.isSet reports
     * flag 49 on the row.
     */
    fun setChecked(item: AppInfo, checked: Boolean, selection: SelectionGroup) {
        val list = rows
        val size = list.size
        for (i in 0 until size) {
            val row = list[i]
            if (row is AppItemRow) {
                if (row.item == item && row.selection == selection) {
                    row.showCheckmark = if (row.showCheckmark) RowFlags.isSet(row.flags, 49) else true
                    adapter().notifyItemRangeChanged(i, 1, 1)
                }
            }
        }
        pendingOrder = null
        if (checked) {
            // Clearing first makes a check in a work-profile list replace the previous choice.
            if (isWorkProfile) items.clear()
            // The contains test keeps duplicates out, and refresh runs only when items actually
            // changes.
            if (!items.contains(item)) {
                items.add(item)
                refresh()
            }
        } else if (items.remove(item)) {
            refresh()
        }
    }

    open fun isEditable(): Boolean = editable

    /**
     * Updates to the list being edited are applied to items. Updates to any other list go to the
     * base class.
     */
    override fun onListChanged(
        list: FeedList,
        oldItems: List<AppInfo>,
        newItems: List<AppInfo>,
        added: Collection<AppInfo>,
        removed: Collection<AppInfo>,
        silent: Boolean
    ) {
        if (list == user) {
            // Silent updates, and updates that arrive after saving starts, leave items untouched.
            if (isFinishing || silent) return
            if (list is WorkProfileList) {
                items.clear()
                if (added.isNotEmpty()) items.add(added.first())
            } else {
                if (added.isNotEmpty()) items.addAll(added)
                if (removed.isNotEmpty()) items.removeAll(removed)
            }
            refresh()
        } else {
            super.onListChanged(list, oldItems, newItems, added, removed, silent)
        }
    }

    /**
     * Returns null by default, and subclasses may supply a grouped build result.
     */
    open fun groupItems(list: List<AppInfo>): BuildResult? = null

    companion object
}
