/*
 * Keeps the home page's sorted list of rows in step with the launcher model, preferences, media
 * sessions and widget events. The rows are app items from three sources, an at-a-glance clock and
 * calendar row, an optional media player, a widget stack and pending-widget suggestions. Single
 * rows change through updateItem, which binary-searches the list with itemComparator, then
 * inserts, replaces or removes one row. Larger batches go through rebuildItems, which recreates
 * the whole list and submits it to the host. Adapter notifications are sent only while the page is
 * attached. Floating button taps and swipes go through fabController and depend on license status,
 * and the listeners registered in init are released in onDestroy.
 */
package app.launcher

import android.content.SharedPreferences
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.R
import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.theming.ColorPalette
import dralalio.launcher.theming.ThemeManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashSet
import app.launcher.HomeRow as ListItem

/**
 * Parameters without val (the dependency bundles, pageDeps and mediaSessions) are used only while
 * the object is being built. The val parameters stay as properties that the row builders and
 * handlers read later.
 */
class HomeScreenController(
    val adapter: HomeAdapter,
    fabDeps: FabControllerDeps,
    val licenseRepository: LicenseRepository,
    val appLauncher: ItemColumns,
    val iconLoader: ItemRepo,
    val listenerHolder: Analytics,
    val fabAction: FabActionRepository,
    val popupHost: PopupHost,
    val widgetStack: WidgetStackSource,
    val widgetsLoaded: WidgetRepository,
    val tutorialHolder: ActionStore,
    val rowSpacing: SpacingConfig,
    val createTutorialTarget: DialogFactory,
    val widgetHolder: MediaWidgetDeps,
    val onWidgetsChanged: AtAGlanceDeps,
    val mediaAccessSource: MediaAccessSource,
    pageDeps: ResourceKey,
    mediaSessions: MediaSessionRepository,
    shortcutDeps: ShortcutSourceDeps,
    pinnedDeps: PinnedSourceDeps,
    mostUsedDeps: MostUsedSourceDeps,
) : BaseScreenPresenter(pageDeps, ScreenState.HOME, intArrayOf(4, 6, 9, 1, 7, 10, 11, 5, 14), false, null), HomeItemHost,
    FabHandler, SharedPreferences.OnSharedPreferenceChangeListener, MediaSessionListener,
    ItemSource, AppListListener, WidgetUpdateListener, TimeTickListener, MostUsedTutorialCard, PendingWidgetsHost {

    /**
     * Returned as-is by currentWidgetState.
     */
    var widgetState: WidgetState? = null
    /**
     * Told by setMediaWidget whether a player row exists after each real change of player.
     */
    var mediaStateListener: MediaStateListener? = null
    /**
     * Written by selectWidget and returned by selectedWidget.
     */
    var presenter: HomeWidget? = null

    /** Current at-a-glance item. */
    var currentLayout: AtAGlanceItem? = null

    /** Whether the media player is currently hidden. **/
    var isMediaHidden = false

    /** Active media player item, if any. */
    var mediaWidget: NowPlayingItem? = null

    /** Holds an instance of a widget layout adapted for the home screen. */
    var widgetLoader: WidgetStackItem? = null

    /** Largest row count among the home screen widgets. */
    var rowCount = 0
    /**
     * Filled by loadPendingWidgets only when suggestions exist, and inserted again by rebuildItems
     * on every rebuild.
     */
    override var pendingWidgets: PendingWidgetsItem? = null
    /**
     * Must stay sorted by itemComparator, because updateItem and updateHome find positions with
     * Collections.binarySearch. rebuildItems replaces the whole list rather than editing it.
     */
    var items = ArrayList<ListItem>(0)
    /**
     * Kept under the concrete type so that onDestroy can unsubscribe from the same listener set
     * that init subscribed to.
     */
    private val mediaSessionRepository = mediaSessions as MediaSessionRepositoryImpl

    /**
     * Holds the floating button's models, license check, spring and coin flip job, which
     * onFabClick, onFabSwipe and resetFabSwipeAction read.
     */
    val fabController = FabController(
        this, this, fabDeps.apps, fabDeps.userManager, fabDeps.imageLoader, fabDeps.shortcutManager,
        fabDeps.wallpaperRepository, fabDeps.permissionManager, fabDeps.context, fabDeps.prefs,
        fabDeps.searchHistory, fabDeps.iconProvider, fabDeps.licenseRepository, fabDeps.launcherApps,
        fabDeps.contactsRepository, fabDeps.weatherRepository, fabDeps.iconLoader, fabDeps.analytics,
        fabDeps.searchProvider, fabDeps.haptics
    )
    /**
     * The app sources are queried in the order most used, shortcut, pinned (see widgetHolders),
     * and the first source that creates an item for an app wins.
     */
    private val shortcutSource = HomeShortcutSource(this, shortcutDeps.iconProvider, shortcutDeps.apps)
    val pinnedSource = PinnedAppSource(this, pinnedDeps.apps, pinnedDeps.prefs, pinnedDeps.iconProvider)
    val mostUsedSource = MostUsedSource(
        this, mostUsedDeps.iconProvider, mostUsedDeps.apps, mostUsedDeps.context, mostUsedDeps.userManager,
        mostUsedDeps.licenseRepository, mostUsedDeps.launcherApps, mostUsedDeps.categoryRepository,
        mostUsedDeps.iconLoader, host(), mostUsedDeps.tutorialHolder, mostUsedDeps.badgeRepository,
        mostUsedDeps.usageStats, mostUsedDeps.clock
    )

    /** Whether the most used apps tutorial should be shown in the layout. */
    override var showMostUsedTutorial = prefs.getBoolean("dralalio.launcher.key.SHOW_MOST_USED_TUTORIAL", true)

    /** Sources that provide the app items shown on the home screen. */
    val widgetHolders: ArrayList<ItemListBase> =
        arrayOf<ItemListBase?>(null, mostUsedSource, shortcutSource, pinnedSource).filterNotNullTo(ArrayList())

    /**
     * Read once here and again whenever the clock or calendar key changes. createAtAGlanceItem
     * still hides the clock while it is swapped with the widget.
     */
    var showClock = prefs.getBoolean("dralalio.launcher.key.SHOW_CLOCK", true)
    var showCalendar = prefs.getBoolean("dralalio.launcher.key.SHOW_CALENDAR", true)

    /** Comparator that keeps [items] sorted. */
    val itemComparator = SortComparator(16)

    /** Whether labels are hidden on home screen app items. */
    var hideDesktopLabels = prefs.getBoolean("dralalio.launcher.key.HIDE_DESKTOP_LABELS", false)

    /** Whether the media player widget is enabled in the settings. **/
    var showMediaPlayerSetting = prefs.getBoolean("dralalio.launcher.key.SHOW_MEDIA_PLAYER", true)

    /**
     * Listeners are subscribed before the first build so that changes arriving during setup still
     * reach this controller.
     */
    init {
        widgetStack.listeners.subscribe(this)
        (launcherModel as LauncherModelImpl).addListener(this)
        // With true, the at-a-glance row and widget stack are created and the list is not
        // submitted to the host, since attachPage has not run yet.
        rebuildItems(true)
        (mediaSessions as MediaSessionRepositoryImpl).listeners.subscribe(this)
        (widgetsLoaded as WidgetRepositoryImpl).listeners.subscribe(this)
        // This is undone in onDestroy, together with the other subscriptions made here.
        prefs.registerOnSharedPreferenceChangeListener(this)
        fabAction.listeners.add(this)
        UiExtensions.observeLicense(licenseRepository, this)
        // Lets the tutorial holder reach this page. It is reset to null in onDestroy.
        tutorialHolder.homeProvider = this
        attachPage()
        // The most used source starts loading only after every listener is in place.
        mostUsedSource.load()
    }

    /**
     * Ticks are ignored unless this page is the one the host shows.
     */
    override fun onTimeTick(time: Long) {
        if (host().currentPage == this) {
            refreshAtAGlance()
        }
    }

    /**
     * Finds the current at-a-glance row by equality and redraws only that position.
     */
    fun refreshAtAGlance() {
        val size = items.size
        for (i in 0 until size) {
            if (items[i] == currentLayout) {
                host().adapter.notifyChanged(i)
                return
            }
        }
        // A missing row is reported rather than thrown, so the tick handler keeps working.
        CrashReporter.report(RuntimeException("AtAGlanceHsi not found, hsiList size: ${items.size}"))
    }

    /**
     * Swaps the media player row. Passing the same object is a no-op.
     */
    @JvmName("replaceMediaWidget") // the mediaWidget property has its own setter
    fun setMediaWidget(newWidget: NowPlayingItem?) {
        if (mediaWidget == newWidget) {
            return
        }
        // The old player's session callback and color observer are released before its reference
        // is dropped.
        mediaWidget?.let {
            it.controller.unregisterCallback(it.sessionCallback)
            (it.accountService as ThemeManager).colors.removeObserver(it)
        }
        // Operation 1 inserts or replaces the new player row. Operation 2 removes the old one,
        // which the early return guarantees is non-null here.
        if (newWidget != null) {
            updateItem(newWidget, 1)
        } else {
            updateItem(mediaWidget, 2)
        }

        // This is true only when one player replaces another. The at-a-glance width depends only
        // on whether a player exists, so it is rebuilt only when presence flips, for example null
        // to a player or a player to null. mediaWidget must be set first because
        // createAtAGlanceItem reads it.
        val wasWidgetPresent = mediaWidget != null && newWidget != null
        mediaWidget = newWidget
        if (!wasWidgetPresent) {
            updateAtAGlance()
        }

        mediaStateListener?.onMediaPlayerVisibilityChanged(mediaWidget != null)
    }

    override fun onItemEvent(position: Int, event: ItemEvent) {}

    override fun currentItems(): List<ListItem> {
        return items
    }

    /**
     * A locked controller shows the upgrade prompt. Otherwise the first app assigned to the button
     * launches, and with none assigned, an app picker event is dispatched.
     */
    override fun onFabClick(button: FloatingActionButton) {
        val controller = fabController
        val app = (controller.launcherModel as LauncherModelImpl).fabApps.items.firstOrNull() as LaunchItem?
        if (!controller.isUnlocked) {
            controller.upgradePrompt.show()
        } else if (app != null) {
            app.launch(appLauncher, button, null, null)
        } else {
            Extensions.dispatch(controller.events, PickAppEvent.DEFAULT)
        }
    }

    override fun showsKeyboard(): Boolean {
        return false
    }

    override fun maxWidgetRows(): Int {
        return rowCount
    }

    /**
     * Builds a popup describing the home button and shows it through popupHost.
     */
    override fun showNiagaraButtonInfo() {
        val popup = PopupRequest()
        popup.content = ButtonSpec.create(
            rowSpacing.context, R.string.niagara_button, null, R.drawable.ic_ip_act_niagara_button, null, null, 122
        )
        UiExtensions.showPopup(popupHost, popup)
    }

    /**
     * Re-decorates every shortcut row whose component key or user appears in the given lists.
     */
    fun refreshShortcuts(componentKeys: List<Any?>, users: List<Any?>) {
        val attached = isAttached()
        val size = items.size
        for (i in 0 until size) {
            val item = items[i]
            if (item is ShortcutListItem) {
                val launchItem = item.launchItem
                if (componentKeys.contains(launchItem.componentKey) || users.contains(launchItem.user)) {
                    // The new item takes the same index without a new binary search.
                    items[i] = (decorator as ItemDecoratorImpl).decorate(item)
                    if (attached) {
                        host().adapter.notifyChanged(i)
                    }
                }
            }
        }
    }

    /**
     * Without pro status only the first widget is kept. The width is the clock width only when the
     * clock is swapped with the widget, otherwise 0.
     */
    fun createWidgetStack(widgets: List<*>): WidgetStackItem {
        val stack = if (!(licenseRepository as LicenseRepositoryImpl).status().isPro) widgets.take(1) else widgets
        val settings = layoutSettings as LayoutSettingsImpl
        val width = if (settings.swapClockWithWidget) settings.clockWidth else 0
        val fillScreen = prefs.getBoolean("dralalio.launcher.key.HOME_WIDGET_STACK_FILL_SCREEN", false)
        return WidgetStackItem(stack, width, fillScreen, this, this)
    }

    /**
     * Computes the at-a-glance width. When swapped it is -2. Otherwise it is the clock width,
     * shrunk to leave room for a media player if one exists.
     */
    fun createAtAGlanceItem(): AtAGlanceItem {
        val settings = layoutSettings as LayoutSettingsImpl
        val showClock = this.showClock && !settings.swapClockWithWidget
        val showCalendar = this.showCalendar
        val swapped = settings.swapClockWithWidget
        var width: Int
        if (settings.swapClockWithWidget) {
            width = -2
        } else {
            width = settings.clockWidth
            if (mediaWidget != null) {
                val minWidth = settings.minClockWidth()
                if (width > minWidth) {
                    val context = context
                    val playerSize = Extensions.dimenPx(
                        context,
                        if (context.resources.getBoolean(R.bool.show_large_media_widget))
                            R.dimen.media_artwork_size_large_layout
                        else R.dimen.min_touch_target_size
                    )
                    // Example: clockWidth 600, minimum 300, padding 16 and player 48 give 600 -
                    // (32 + 48) = 520, which is kept. A clockWidth of 350 gives 270, which is
                    // raised to 300.
                    val adapted = width - (Extensions.dimenPx(context, R.dimen.home_media_player_padding) * 2 + playerSize)
                    width = if (adapted >= minWidth) adapted else minWidth
                }
            }
        }
        val deps = onWidgetsChanged
        return AtAGlanceItem(
            showClock, showCalendar, swapped, width, host(), deps.context, deps.layoutSettings,
            deps.widgetsLoaded, deps.widgetStack, deps.fontManager, deps.colorManager, deps.calendarRepository
        )
    }

    /**
     * Applies a small batch of app changes row by row. Eight or more apps trigger a full rebuild
     * instead.
     */
    fun updateHome(apps: Collection<*>) {
        Logs.home.debug("updateHome with ${apps.size} items")
        if (apps.size >= 8) {
            rebuildItems(false)
        } else {
            if (apps.isEmpty()) {
                return
            }
            for (element in apps) {
                val app = element as LaunchItem
                val attached = isAttached()
                var newItem: AppListItem? = null
                // Each app goes to the first source that can create an item for it. If no source
                // can, newItem stays null.
                for (holder in widgetHolders) {
                    val created = holder.createItem(app) ?: continue
                    newItem = (decorator as ItemDecoratorImpl).decorate(created) as AppListItem
                    if (hideDesktopLabels) {
                        newItem.setLabelHidden(true)
                    }
                    break
                }
                // After the scan, index equals items.size when the app has no row yet.
                var existingItem: AppListItem? = null
                var index = 0
                for (item in items) {
                    if (item is AppListItem && item.app == app) {
                        existingItem = item
                        break
                    }
                    index++
                }
                val adapter = this.adapter
                // An app no source accepts loses its existing row, if it has one.
                if (newItem == null) {
                    if (existingItem != null) {
                        items.removeAt(index)
                        if (attached) {
                            adapter.observable.notifyRangeRemoved(index, 1)
                        }
                    }
                } else {
                    // A miss returns -(insertion point) - 1. For example, -4 becomes position 3.
                    var listPos = Collections.binarySearch(items, newItem, itemComparator)
                    if (listPos < 0) {
                        listPos = -(listPos + 1)
                    }
                    if (existingItem == null) {
                        items.add(listPos, newItem)
                        if (attached) {
                            adapter.observable.notifyRangeInserted(listPos, 1)
                        }
                        continue
                    }
                    // The new item sorts to the existing row's own slot, so it replaces that row
                    // in place.
                    if (index == listPos) {
                        items[index] = newItem
                        if (attached) {
                            adapter.notifyChanged(index)
                        }
                        continue
                    }
                    // Moving a row: if the old row sorted before the new one, removing it shifts
                    // the target down by one. For example, old index 2 and search result 5 put the
                    // item at 4.
                    val cmp = existingItem.compareTo(newItem)
                    items.removeAt(index)
                    if (cmp < 0) {
                        listPos--
                    }
                    items.add(listPos, newItem)
                    if (attached) {
                        val hostAdapter = host().adapter
                        hostAdapter.notifyChanged(index)
                        hostAdapter.observable.notifyMoved(index, listPos)
                    }
                }
            }
            // Each incremental pass asks again for the most used tutorial card while it is
            // enabled.
            if (showMostUsedTutorial) {
                tutorialHolder.request(LabelPart.MOST_USED_EXPLANATION, this)
            }
        }
    }

    /**
     * Only the most used tutorial is supported. Any other value fails the require.
     */
    override fun createCard(
        tutorial: LabelPart,
        request: DialogHost
    ): NoticeCard {
        require(tutorial == LabelPart.MOST_USED_EXPLANATION)
        val action = ActionLambda(14, this)
        return DialogFactory.createDialog(
            request.factory, request, R.string.tutorial_recently_used, null, 0, null,
            R.drawable.ic_ip_act_clock, 13, action, 92
        )
    }

    /**
     * Decides which player row to show for a session. With the setting off, or the player hidden,
     * any row is removed.
     */
    fun updateMediaPlayer(session: MediaSession?) {
        val current = mediaWidget
        var newWidget: NowPlayingItem? = null
        if (showMediaPlayerSetting && !isMediaHidden) {
            if (current != null) {
                if (session == null) {
                    setMediaWidget(null)
                    return
                }
                // The same session only gets its notification updated. The artwork is refreshed
                // only when no artwork job is running and none is pending.
                if (current.sessionData.token == session.token) {
                    current.playbackSession = session.notification
                    if (current.artworkJob == null && !current.artworkPending) {
                        current.updateArtworkState()
                        current.refreshItem(false)
                    }
                    return
                }
            }
            if (session != null) {
                val stack = widgetLoader
                // A session whose package already has a widget in the stack gets no player, so
                // newWidget stays null and the current row is removed.
                if (stack == null || !hasPackageWidget(stack, session)) {
                    val deps = widgetHolder
                    newWidget = NowPlayingItem(
                        session, this, host(), deps.context, deps.mediaSessions as MediaAccess,
                        deps.colorManager as AccountService, scope, deps.actionProvider
                    )
                }
            }
            setMediaWidget(newWidget)
            return
        }
        setMediaWidget(null)
    }

    /**
     * Consumes the home press after scrolling back to the top.
     */
    override fun onHomePressed(): Boolean {
        scroller().scrollToTop()
        return true
    }

    /**
     * A swipe runs the assigned swipe action. Action 90 with pro status starts a coin flip.
     * Without pro, any action but 4 shows a prompt. Otherwise the app launches while the button
     * bounces back.
     */
    override fun onFabSwipe(button: FloatingActionButton, velocity: Float): Boolean {
        val controller = fabController
        val app = (controller.launcherModel as LauncherModelImpl).fabSwipeApps.items.firstOrNull() as LaunchItem?
        val action = app as? DataItem
        val actionId: Int? = action?.actionId
        val license = controller.licenseRepository
        if (actionId == null || actionId != 90 || !(license as LicenseRepositoryImpl).status().isPro) {
            if (!(license as LicenseRepositoryImpl).status().isPro && (actionId == null || actionId != 4)) {
                Extensions.dispatch(controller.events, FabPrompt(7, controller))
            } else {
                // During the launch call the button sits one button-height higher. y is then
                // restored, and a spring settles translationY at 0 starting from the swipe
                // velocity.
                val height = button.height
                val y = button.y
                val offset = height.toFloat()
                button.y = y - offset
                if (app != null) {
                    app.launch(appLauncher, button, null, null)
                }
                button.y = button.y + offset
                val animation = SpringAnimation(button, DynamicAnimation.TRANSLATION_Y)
                animation.setSpring(controller.spring.value as SpringForce)
                animation.setStartVelocity(velocity)
                animation.animateToFinalPosition(0.0f)
            }
        } else {
            // The coin flip runs only when a widget state exists.
            val value = controller.stateSource.current.value as WidgetState?
            val palette: ColorPalette = (controller.themeManager as ThemeManager).palette()
            if (value != null) {
                val job = controller.coinFlipJob
                // A new flip starts only when none is running, so repeated swipes do not overlap.
                if (job == null || job.isCompleted) {
                    Analytics.logEvent(controller.analytics, "coin_flipped")
                    val owner: LifecycleOwner? = ViewTreeLifecycleOwner.get(button)
                    // Without a lifecycle owner on the button no job starts and the field is
                    // cleared.
                    controller.coinFlipJob = if (owner != null) {
                        CoroutineLauncher.launch(
                            owner.lifecycleScope, null,
                            CoinFlipTask(controller, button, value, palette, velocity, null), 3
                        )
                    } else null
                }
            }
        }
        return true
    }

    /**
     * Sets the swipe action back to 4, the action that onFabSwipe still runs without pro status.
     */
    fun resetFabSwipeAction() {
        val controller = fabController
        val action = controller.actionFactory.create(4)
        (controller.launcherModel as LauncherModelImpl).fabSwipeApps.replaceWith(action)
    }

    override fun onShown() {
        super.onShown()
        scroller().scrollToTop()
    }

    override fun onMediaSessionChanged(session: MediaSession?) {
        updateMediaPlayer(session)
    }

    override fun handleQuery(
        field: SearchField,
        query: CharSequence
    ): Boolean {
        return false
    }

    /**
     * The tutorial is shown only while enabled, with home apps present and some row of item type
     * 14. Every row is cast to HomeItem here.
     */
    override fun shouldShow(tutorial: LabelPart): Boolean {
        require(tutorial == LabelPart.MOST_USED_EXPLANATION)
        if (showMostUsedTutorial) {
            val empty = (launcherModel as LauncherModelImpl).homeApps.items.isEmpty()
            if (!empty) {
                return items.any { (it as HomeItem).itemType() == 14 }
            }
        }
        return false
    }

    /**
     * Suspends while suggestions load, then inserts or replaces the pending row. An empty result
     * leaves any earlier row untouched.
     */
    suspend fun loadPendingWidgets() {
        val list = mediaAccessSource.load(1)
        val suggestion = widgetStack.suggestion
        val app = if (suggestion != null) SuggestionUtils.top(suggestion.apps) as AppInfo? else null
        if (list.isNotEmpty()) {
            pendingWidgets = PendingWidgetsItem(list, app, LambdaDispatcher(23, this))
            updateItem(pendingWidgets, 1)
        }
    }

    /**
     * Removes the listeners that init registered and detaches from the tutorial holder.
     */
    override fun onDestroy() {
        super.onDestroy()
        (launcherModel as LauncherModelImpl).removeListener(this)
        (widgetsLoaded as WidgetRepositoryImpl).listeners.unsubscribe(this)
        mediaSessionRepository.listeners.unsubscribe(this)
        fabAction.listeners.remove(this)
        prefs.unregisterOnSharedPreferenceChangeListener(this)
        widgetStack.listeners.unsubscribe(this)
        tutorialHolder.homeProvider = null
    }

    /**
     * Redraws the widget stack row, found by equality, if a stack exists.
     */
    fun refreshWidgetStack() {
        if (widgetLoader != null) {
            val size = items.size
            for (i in 0 until size) {
                if (items[i] == widgetLoader) {
                    host().adapter.notifyChanged(i)
                    return
                }
            }
        }
    }

    /** Rebuilds the whole item list from the item sources. */
    fun rebuildItems(initial: Boolean) {
        // App items are built first. A source's app is skipped if a source earlier in
        // widgetHolders already produced its row.
        val list = ArrayList<ListItem>()
        for (holder in widgetHolders) {
            // The size is taken before this source adds anything, so the duplicate check covers
            // only rows from earlier sources.
            val size = list.size
            for (app in holder.apps()) {
                var i = 0
                while (i < size) {
                    val existing = list[i]
                    if (existing is AppListItem && existing.app == app) {
                        break
                    }
                    i++
                }
                if (i == size) {
                    val created = holder.createItem(app)
                    if (created != null) {
                        val item: ListItem = (decorator as ItemDecoratorImpl).decorate(created) as AppListItem
                        if (hideDesktopLabels) {
                            item.setLabelHidden(true)
                        }
                        list.add(item)
                    }
                }
            }
        }
        // The at-a-glance row and widget stack are created only on the first build. Later builds
        // reuse the existing objects.
        if (initial) {
            currentLayout = createAtAGlanceItem()
            val widgets = (launcherModel as LauncherModelImpl).widgets.items
            if (widgets.isNotEmpty()) {
                widgetLoader = createWidgetStack(widgets)
                rowCount = widgets.maxOf { (it as HomeWidget).rows }
            }
        }

        val comparator = itemComparator
        // The special rows are placed at their sorted positions among the app rows.
        currentLayout?.let { SortedLists.insert(list, it, comparator) }
        mediaWidget?.let { SortedLists.insert(list, it, comparator) }
        widgetLoader?.let { SortedLists.insert(list, it, comparator) }
        pendingWidgets?.let { SortedLists.insert(list, it, comparator) }

        // The list is copied. The host receives it only after the first build and only while the
        // page is attached.
        items = ArrayList(list)
        if (!initial && isAttached()) {
            host().submitItems(items, false)
        }
        val tutorial = LabelPart.MOST_USED_EXPLANATION
        val tutorials = tutorialHolder
        if (showMostUsedTutorial) {
            tutorials.request(tutorial, this)
        }
        // Each pending tutorial becomes a card row through updateItem, which inserts it or
        // replaces one in the same slot.
        for (pending in tutorials.pending) {
            val request = DialogHost(context, pending, createTutorialTarget)
            updateItem(pending.provider.createCard(pending.tutorial, request), 1)
            if (showMostUsedTutorial) {
                tutorials.request(tutorial, this)
            }
        }
    }

    /**
     * A non-empty list builds a new stack, updates rowCount to the tallest widget, and puts the
     * row in place.
     */
    fun replaceWidgets(list: List<*>) {
        val logger = Logs.home
        val replacing = widgetLoader?.widgets?.joinToString()
        logger.debug("Replacing widget $replacing with ${list.joinToString()}")
        if (list.isNotEmpty()) {
            val stack = createWidgetStack(list)
            rowCount = list.maxOf { (it as HomeWidget).rows }
            updateItem(stack, 1)
            widgetLoader = stack
            val media = mediaWidget
            // If the new stack covers the player's package, the player row is removed.
            if (media != null && hasPackageWidget(stack, media.sessionData)) {
                setMediaWidget(null)
            }
        } else {
            // With no widgets left, the old stack row is removed. An absent stack makes this a
            // no-op.
            val previous = widgetLoader ?: return
            updateItem(previous, 2)
            widgetLoader = null
            rowCount = 0
            // Writing this preference also calls onSharedPreferenceChanged, which starts
            // SwapClockTask.
            if ((layoutSettings as LayoutSettingsImpl).swapClockWithWidget) {
                LauncherUtils.putBoolean(prefs, "dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false)
            }
            val notification: NotificationListener? = NotificationListener.currentListener?.get()
            val session = notification?.mediaState?.activeSession
            // A session hidden by the old stack gets its player back.
            if (session != null && hasPackageWidget(previous, session)) {
                updateMediaPlayer(session)
            }
        }
    }

    override fun isEditable(): Boolean {
        return false
    }

    /**
     * Builds a fresh at-a-glance row and puts it in the list.
     */
    fun updateAtAGlance() {
        val current = currentLayout
        val new = createAtAGlanceItem()
        // When the swapped flag changes, the old row is removed first. If the new row sorts to
        // another slot, the old one does not remain.
        if (current != null && new.swapped != current.swapped) {
            updateItem(current, 2)
        }
        updateItem(new, 1)
        currentLayout = new
    }

    override fun currentWidgetState(): WidgetState? {
        return widgetState
    }

    override fun selectWidget(presenter: HomeWidget) {
        this.presenter = presenter
    }

    /**
     * Reloads the stack from the model's widgets and refreshes the button icon.
     */
    override fun onWidgetsUpdated(event: WidgetEvent) {
        replaceWidgets((launcherModel as LauncherModelImpl).widgets.items)
        fabController.refreshIcon()
    }

    /**
     * Calls with nothing added or changed are ignored. The sources are updated before items are
     * rebuilt from them.
     */
    override fun onAppsChanged(all: Set<*>, changed: Set<*>, added: Set<*>) {
        val hasAdded = added.isNotEmpty()
        val hasChanged = changed.isNotEmpty()
        if (!hasAdded && !hasChanged) {
            return
        }
        for (holder in widgetHolders) {
            holder.onAppsChanged(all, changed, added)
        }
        // More than eight changed or added apps trigger a full rebuild. Otherwise added apps are
        // merged with the home apps, and changed apps are handled in a second pass.
        if (changed.size + added.size > 8) {
            Logs.home.debug("updateHome")
            rebuildItems(false)
        } else {
            if (hasAdded) {
                // LinkedHashSet drops duplicates and keeps insertion order.
                val apps = LinkedHashSet<Any?>()
                apps.addAll(added)
                apps.addAll((launcherModel as LauncherModelImpl).homeApps)
                updateHome(apps)
            }
            if (hasChanged) {
                updateHome(changed)
            }
        }
    }

    /**
     * Each preference key refreshes only the part of the page it affects. Unlisted keys do
     * nothing.
     */
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        if (key != null) {
            val prefs = prefs
            when (key) {
                "dralalio.launcher.key.GOOGLE_BUTTON",
                "dralalio.launcher.key.FAB_ICON_TYPE",
                "dralalio.launcher.key.FAB_CUSTOM_CHARACTERS" -> {
                    fabController.refreshIcon()
                }
                "dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET" -> {
                    // The swap is handled in a coroutine on this presenter's scope.
                    CoroutineLauncher.launch(scope, null, SwapClockTask(this, null), 3)
                }
                "dralalio.launcher.key.HIDE_DESKTOP_LABELS" -> {
                    hideDesktopLabels = prefs.getBoolean("dralalio.launcher.key.HIDE_DESKTOP_LABELS", false)
                    rebuildItems(false)
                }
                "dralalio.launcher.key.HOME_WIDGET_STACK_FILL_SCREEN" -> {
                    replaceWidgets((launcherModel as LauncherModelImpl).widgets.items)
                }
                "dralalio.launcher.key.SHOW_CALENDAR", "dralalio.launcher.key.SHOW_CLOCK" -> {
                    // Both flags are reread, whichever of the two keys changed.
                    showClock = prefs.getBoolean("dralalio.launcher.key.SHOW_CLOCK", true)
                    showCalendar = prefs.getBoolean("dralalio.launcher.key.SHOW_CALENDAR", true)
                    updateAtAGlance()
                }
                "dralalio.launcher.key.SHOW_MEDIA_PLAYER" -> {
                    // The player is re-evaluated against the active session, or null when no
                    // notification listener is running.
                    showMediaPlayerSetting = preferences.getBoolean("dralalio.launcher.key.SHOW_MEDIA_PLAYER", true)
                    val notification: NotificationListener? = NotificationListener.currentListener?.get()
                    updateMediaPlayer(notification?.mediaState?.activeSession)
                }
                "dralalio.launcher.key.HOME_WIDGET_TWO_COLUMNS_ON_LARGE_SCREEN" -> refreshWidgetStack()
            }
        }
    }

    /**
     * Width and layout settings change both the at-a-glance row and the stack, so both are
     * rebuilt.
     */
    override fun onSettingsChanged() {
        updateAtAGlance()
        replaceWidgets((launcherModel as LauncherModelImpl).widgets.items)
    }

    /**
     * Inserts [item] if it is not in the list yet. Otherwise operation 1 replaces the existing
     * item and operation 2 removes it.
     */
    override fun updateItem(item: ListItem?, operation: Int) {
        // A found position means itemComparator ranks the item equal to an existing row, not
        // necessarily the same object. A new at-a-glance row can therefore replace the old one.
        require(item is HomeItem)
        val animate = isAttached()
        val pos = Collections.binarySearch(items, item, itemComparator)
        val adapter = this.adapter

        if (pos < 0) {
            // A miss returns -(insertion point) - 1. For example, -3 means insert at 2. A value
            // that is already non-negative passes through unchanged.
            val insert = if (pos < 0) -(pos + 1) else pos
            val index = if (insert < 0) -(insert + 1) else insert
            items.add(index, item)
            if (animate) {
                adapter.observable.notifyRangeInserted(index, 1)
            }
        } else {
            // Ordinal 0 replaces and ordinal 1 removes. Any other ordinal leaves the list as it
            // is.
            val action = LauncherUtils.ordinalOf(operation)
            if (action != 0) {
                if (action == 1) {
                    items.removeAt(pos)
                    if (animate) {
                        adapter.observable.notifyRangeRemoved(pos, 1)
                    }
                }
            } else {
                val previous = items[pos]
                items[pos] = item
                // The adapter is told only when the view type or the content actually differs.
                if (animate && (previous.viewType != item.viewType || !previous.contentEquals(item))) {
                    adapter.notifyChanged(pos)
                }
            }
        }
    }

    override fun onWidgetProviderChanged(change: ProviderChange, provider: WidgetProvider, flag: Boolean) {}

    /**
     * Only profile 0 is handled. A list of type 10 refreshes the button icon.
     */
    override fun onWidgetAdded(
        updated: AppList,
        added: LaunchItem,
        existing: LaunchItem
    ) {
        if (updated.profileId != 0) return
        if (updated.type == 10) {
            fabController.refreshIcon()
        }
    }

    /**
     * Lists of type 5 are widget lists, as the require checks, and reload the stack. Silent
     * changes to other lists are ignored.
     */
    override fun onListChanged(
        appList: AppList,
        before: List<*>,
        after: List<*>,
        removed: Collection<*>,
        added: Collection<*>,
        silent: Boolean
    ) {
        require(appList.profileId == 0)
        val type = appList.type
        if (type == 5) {
            require(appList is WidgetList)
            val widgets = appList.items
            replaceWidgets(widgets)
            // widget_add is logged only when the list grew and is not empty.
            if (widgets.isNotEmpty() && after.size > before.size) {
                Analytics.logEvent(listenerHolder, "widget_add")
            }
            return
        }
        if (silent) {
            return
        }
        for (holder in widgetHolders) {
            holder.onListChanged(appList)
        }
        val homeApps = (launcherModel as LauncherModelImpl).homeApps
        val size = after.size
        val count = added.size + size
        // Example: 3 home apps, 2 after and 2 added give 3 + 4 = 7, so the rows are updated one by
        // one. A total of 8 or more rebuilds everything.
        if (homeApps.items.size + count >= 8) {
            Logs.home.debug("updateHome")
            rebuildItems(false)
        } else {
            val apps = LinkedHashSet<Any?>()
            apps.addAll(after)
            apps.addAll(added)
            // Home apps are added to the batch for every list type except 6.
            if (type != 6) {
                apps.addAll(homeApps)
            }
            updateHome(apps)
        }
    }

    override fun selectedWidget(): HomeWidget? {
        return presenter
    }

    companion object {
        /** KDE Connect sessions are never treated as covered by a widget. */
        @JvmStatic
        fun hasPackageWidget(stack: WidgetStackItem, session: MediaSession): Boolean {
            // A session counts as covered when any widget in the stack comes from its controller's
            // package.
            val packageName = session.controller.packageName
            if (packageName == "org.kde.kdeconnect_tp") {
                return false
            }
            return stack.widgets.any { it.provider.packageName == packageName }
        }
    }
}
