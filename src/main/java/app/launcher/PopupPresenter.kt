/*
 * Shows a ShortcutPopup centered on a tapped view, and fills a popup view with data loaded on the
 * IO dispatcher. It registers itself as a feed observer when built, so feed changes reach
 * onItemsChanged and onSetsChanged from then on. showPopup works out the shortcut flags from the
 * item, its list and the account settings, then hands the popup to the host. loadPopupItems is a
 * suspend function because it switches to Dispatchers.IO before registering the combined result.
 */
package app.launcher

import android.graphics.Point
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class PopupPresenter(
    private val lifecycleOwner: FeedRepository,
    private val scope: CoroutineScope,
    private val host: CacheableEntry,
    private val popupHelper: ExtraBundle,
    private val context: Analytics,
    private val settings: ActivityLiveData,
    private val accountState: AccountState,
    private val callbacks: ItemKind16,
    private val config: PopupConfig
) : FeedObserver {

    var dialogHost: ReplyDraft? = null
    /**
     * Holds the time after which the next "open_action" may be logged; it starts at 0, so the
     * first popup always logs.
     */
    private var lastOpenActionTime = 0L

    init {
        (lifecycleOwner as FeedObserverRegistry).register(this)
    }

    fun closePopupIfShown() {
        // Dismisses only a ShortcutPopup; any other popup the host shows stays open.
        if ((host as PopupHost).currentPopup() is ShortcutPopup) {
            (host as PopupHost).dismiss()
        }
    }

    override fun onItemsChanged(
        cell: FeedList,
        before: List<*>,
        after: List<*>,
        focusedItem: Collection<*>,
        changed: Collection<*>,
        deferred: Boolean,
        removed: Boolean
    ) {
        // Only variant 3 lists log, and only when they grow: 2 items before and 3 after logs
        // "popup_widget_add", while a shrink or an equal size logs nothing.
        when (cell.variant) {
            3 -> {
                if (after.size > before.size) {
                    AnalyticsLogger.logEvent(context, "popup_widget_add")
                }
            }
        }
    }

    fun showPopup(item: AppInfo, popupProvider: ItemColumns, feedList: LaunchCallback, view: View) {
        // Only items with a popup get one. The require further down repeats this check and cannot
        // fail once this return is past.
        if (!item.hasPopup) return
        val values = (accountState as SettingsProvider).isAvailable()

        // True only when all four checks pass: a deferred PinnableItem inside a PagedRequest whose
        // requestKind is 12.
        val deferredShortcut = item is PinnableItem && item.isDeferred() &&
                feedList is PagedRequest && feedList.requestKind == 12

        val mustHidePopupMenu = KeyMatcher.matches(
            item.key,
            InstanceIdentifier(24, 6)
        )
        // Any one flag enables app shortcuts, so a deferred shortcut gets them even when
        // values.enabled is false.
        val addAppShortcuts = values.enabled || deferredShortcut || mustHidePopupMenu

        val location = intArrayOf(0, 0)
        view.getLocationInWindow(location)

        // Window coordinates: a view at (100, 200) that is 80×40 gives a center of (140, 220).
        val trueCenter = Point(location[0]+view.width/2, location[1]+view.height/2)

        require(item.hasPopup)

        val popup = ShortcutPopup(
            this,
            item,
            trueCenter,
            values.enabled,
            addAppShortcuts,
            popupProvider,
            config.longClickTarget,
            config.mediaAccess,
            config.itemKind,
            config.badge,
            config.themes,
            config.executor,
            config.intents,
            config.creator,
            config.boundScope,
            config.anchor,
            config.contextDelegate
        )

        (host as PopupHost)
            .show(popup, AccessLevel.HOME)

        // "open_action" is logged at most once every three minutes
        val time = System.currentTimeMillis()
        if (time > lastOpenActionTime) {
            // A show at t=1000 ms sets 181000, so shows up to 181000 skip the log and a show at
            // 181001 logs again.
            lastOpenActionTime = time + (3 * 60 * 1000)
            AnalyticsLogger.logEvent(context, "open_action")
        }
    }

    override fun onSetsChanged(before: Set<*>, after: Set<*>, diff: Set<*>) {

    }

    companion object {}

    suspend fun loadPopupItems(
        item: AppInfo,
        popupView: IconEditor,
        params: ItemNavigation
    ) {
        // Either requireNotNull throws on null, and popupView.register is then never reached.
        val converted = requireNotNull(item.loadItemData(lifecycleOwner))
        val popupData = requireNotNull(
            withContext(
                Dispatchers.IO,
                PopupLoadBlock(this, item)
            )
        )
        val customShortcutMenuItems: List<*>

        // Items that are not AppShortcutItem get an empty list without switching dispatchers.
        customShortcutMenuItems = if (item !is AppShortcutItem) {
            emptyList<Any?>()
        } else {

            withContext(
                Dispatchers.IO,
                ShortcutLoadBlock(this, item)
            )
        }

        popupView.register(
            SesameAppShortcut(
                item,
                converted,
                popupData,
                customShortcutMenuItems,
                params.tracker,
                params.sharing,
                params.dashboard,
                params.sorter,
                params.scope,
                params.executor,
                params.haptics
            )
        )
    }


}
