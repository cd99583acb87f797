/*
 * Wraps one AppInfo as an ItemBase entry whose menu entries, toggle state and related-item list
 * depend on whether the item is an AppShortcutItem. The checked field starts from bit 0x1000 of
 * the shortcut flags and is changed through onToggle. onStart compares checked with those flags
 * again to decide whether handler.updateShortcut is launched in scope. editItem and pendingEntry
 * are built once at construction: addItems and onShowOptions offer them only when they are
 * non-null, and pendingEntry also matches the toggle row that onToggle updates in place.
 */
package app.launcher

import android.os.UserHandle

import dralalio.launcher.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ninja.sesame.lib.bridge.v1.SesameFrontend

import np.NPFog

class SesameAppShortcut(
    @JvmField val item: AppInfo,
    feedList: FeedList,
    loader: ItemLoader,
    private val labels: List<*>,
    res: ItemResolver,
    aboutStore: AboutStore,
    state: ItemLauncherState,
    sorter: Sorter,
    private val scope: CoroutineScope,
    @JvmField val handler: AppIndex,
    sdk: Haptics
) : ItemBase(
    feedList,
    loader,
    1,
    false,
    res,
    aboutStore,
    state,
    108
) {
    /**
     * Lets onToggle pass every toggle to the base class, so a checked toggle never opens the icon
     * editor; true for a pinned PrivateAppInfo or when the monitor's pro flag is set.
     */
    private val isManaged = item.let {
        ((it is PrivateAppInfo) && it.isPinned) ||
                (itemMonitor as ProAccountState).isProEnabled
    }

    /**
     * Stays null unless the SDK is supported and the item's context belongs to the same user
     * handle as the SDK's user; otherwise it is a menu entry that starts the config intent for the
     * item's package.
     */
    private val editItem = (if ((sdk as Sdk).isSupported) {
        val userHandle: UserHandle = sdk.userInfo.handle
        val itemCtx = item.itemContext
        if (itemCtx.userHandle == userHandle) {
            SesameFrontend.createAppConfigIntent(itemCtx.packageName)
        } else {
            null
        }
    } else {
        null
    })?.let { intent ->
        menuItemFactory.createItem(
            R.string.app_options_edit_sesame_shortcuts,
            iconRes = R.drawable.ic_ip_app_ninja_sesame_app_edge,
            style = itemStyle,
            dismissOnClick = true
        ) {
            context.startActivity(intent)
        }
    }

    private val items: List<LaunchCallback>

    /**
     * Null when there are no labels or the item is not a shortcut; onShowOptions then returns
     * early, and onToggle's first branch cannot match.
     */
    private val pendingEntry = if (labels.isNotEmpty() && item is AppShortcutItem) {
        PendingEntry(
            0,
            context.getString(NPFog.d(2124030995), item.title),
            R.drawable.ic_ip_act_link_diagonal,
            MessageAction(R.drawable.ic_ip_act_link_diagonal, 0),
            item.itemContext,
            item.componentInfo.component.className,
            null,
            23,
            false,
            sorter.iconService,
            sorter.shortcutRepository
        )
    } else {
        null
    }

    @JvmField var checked: Boolean

    init {
        items = listOf(
            ActionEntry(
                context,
                label = context.getString(NPFog.d(2124030699), item.title)
            )
        )
        // True when bit 0x1000 is clear: flags 0x0001 give true, while flags 0x1001 give false.
        checked = if (item is AppShortcutItem) {
            (item.flags and 0x1000) != 0x1000
        } else {
            false
        }
    }

    /**
     * Removed items and the wrapped item never match, and neither do pinned private items. An
     * unpinned private item matches when its context differs or the wrapped item is not a
     * shortcut, and otherwise only when its non-null class name differs.
     */
    override fun matchesItem(appItem: AppInfo): Boolean {
        if (!appItem.isRemoved && appItem != item) {
            if (appItem !is PrivateAppInfo) {
                return true
            }
            if (!appItem.isPinned) {
                if (item.itemContext != appItem.itemContext || item !is AppShortcutItem) {
                    return true
                }
                val className = appItem.activityClassName
                if (className != null && className != item.componentInfo.component.className) {
                    return true
                }
            }
        }

        return false
    }

    override fun getItems(): List<LaunchCallback> = items

    public override val isActive: Boolean
        get() {
            // Reading this property while the base is active also binds the item to the editor
            // view.
            return if (super.isActive) {
                fragmentManagerRef().bind(
                    item,
                    itemEditor().editorView
                )
                true
            } else {
                false
            }
        }

    override fun onToggle(appItem: AppInfo, checked: Boolean, trigger: SelectionGroup) {
        val pendingEntry = pendingEntry
        // Updates the matching toggle row in place with a one-item change notification before
        // storing the new state.
        if (appItem == pendingEntry) {
            for (index in 0 until entries.size) {
                val entry = entries[index]
                if (entry is ItemToggleRow &&
                    entry.target == pendingEntry
                ) {
                    entry.isChecked = checked
                    itemEditor().adapter.observable.notifyItemRangeChanged(index, 1, 1)
                    break
                }
            }
            this.checked = checked
            refreshEntries()
        } else if (!checked || isManaged || trigger == payload) {
            super.onToggle(appItem, checked, trigger)
        } else {
            IconUtil.activateIconEditor()
        }
    }

    override fun onStart() {
        val appItem = item
        // Example: with the bit clear the derived value is true, so checked == false launches an
        // update; this runs before super.onStart.
        if (appItem is AppShortcutItem &&
            ((appItem.flags and 0x1000) != 0x1000) != checked
        ) {
            scope.launch {
                handler.updateShortcut(this@SesameAppShortcut)
            }
        }
        super.onStart()
    }

    override fun addItems(
        mutableList: ArrayList<LaunchCallback>
    ) {
        super.addItems(mutableList)
        // Inserted at index 0 after the base items are added, so the edit entry comes first.
        editItem?.let { mutableList.add(0, it) }
    }

    override suspend fun filterItems(
        mutableList: ArrayList<AppInfo>
    ): List<AppInfo> {
        val appItem = this.item
        val packageName = appItem.itemContext.packageName
        // Shortcuts are kept when they share any stateBits bit or the package; otherwise
        // same-package items are kept, and each shortcut is preceded by its expand results.
        val elements = if (appItem is AppShortcutItem) {
            mutableList.filterTo(
                destination = mutableListOf<AppInfo>(),
                predicate = {
                    it is AppShortcutItem && (
                            (it.stateBits and appItem.stateBits) != 0L ||
                                    (it.itemContext.packageName == packageName)
                            )
                }
            )
        } else {
            mutableList.filter {
                it.itemContext.packageName == packageName
            }.fold(mutableListOf<AppInfo>()) { mutableList2, item ->
                if (item is AppShortcutItem) mutableList2 += expand(
                    shortcutSource,
                    item,
                    true,
                    2
                )
                mutableList2 += item

                mutableList2
            }
        }
        // Only the last 12 after sorting are kept, and the recent usage items are placed ahead of
        // them.
        val sortedWith = elements.sortedWith(AppInfo.appItemType).takeLast(12)
        // 259200000 ms = 3 days
        val elements2 = usageStats.queryRecent(
            259200000L,
            limit = 5
        ).items
        return elements2.plus(sortedWith)
    }

    override fun onShowOptions(menu: OptionsMenu) {
        val pendingEntry = pendingEntry ?: return

        // The joined labels name the entry; sortAction is used while checked, restoreAction
        // otherwise.
        addAppItem(
            menu,
            pendingEntry,
            labels.fastJoin(3, null, LabelFormat.defaultSeparator),
            1,
            if (checked) sortAction else restoreAction,
            false,
            null,
            checked,
            48
        )
    }
}
