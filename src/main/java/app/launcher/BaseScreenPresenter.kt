package app.launcher

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.koin.core.context.GlobalContext

/**
 * Base of the launcher's pages (HomeScreenController, AppDrawerPresenter, AppSource): built from
 * the shared page dependencies (ResourceKey), the screen it shows, the view types its list uses and
 * the home page's controller (null for the home page itself, which is then its own controller).
 * It gives the pages their context, preferences, a scope that lives until onDestroy, and the
 * attached state: a page built before it is attached only builds its list, and notifies its host
 * of changes once attachPage() has run.
 */
abstract class BaseScreenPresenter(
    deps: ResourceKey,
    @JvmField val screenState: ScreenState,
    @JvmField val viewTypes: IntArray,
    // GUESS: the meaning of this flag is not in the tree; every caller passes false (the default).
    @JvmField val flag: Boolean = false,
    controller: BaseScreenPresenter? = null,
) {
    val context: Context = deps.context
    val prefs: SharedPreferences = deps.preferences

    /** The home page's controller; the home page passes null and is its own. */
    val controller: BaseScreenPresenter = controller ?: this

    /** The launcher model (the lists of home apps, widgets and fab apps): the AppLifecycle singleton. */
    val launcherModel: AppLifecycle = deps.appLifecycle

    /** The home top padding (the slot AppGridController/HomeTopPaddingController is bound to). */
    val homeTopPadding: SchedulerBase = deps.scheduler

    // GUESS: which of the page helpers these three slots hold is not in the tree; the callers cast
    // layoutSettings to the layout settings, decorator to the item decorator and elementResolver
    // to the list item builder.
    val layoutSettings: SettingsSink2 = deps.settingsSink
    val decorator: Any? by deps.firstLazy
    val elementResolver: Any? by deps.secondLazy

    /** Child of the app scope on the main thread; one failing job does not cancel the others. */
    val scope: CoroutineScope = CoroutineScope(
        deps.appScope.coroutineContext + SupervisorJob(deps.appScope.coroutineContext[Job]) + Dispatchers.Main
    )

    private var attached = false

    /**
     * The launcher's UI state (the IconEditor singleton): the page shown now and the home list's
     * adapter the pages hand their rows to. NowPlayingItem, the home media row, takes it in the place
     * where HomeScreenController passes host().
     */
    fun host(): IconEditor = GlobalContext.get().get(IconEditor::class)

    /**
     * Scrolls the page's list (HomeScreenController: on a home press and when it is shown). The
     * list view is the activity's, so the page asks the activity through the UI events
     * (ActionProvider, the Koin singleton the shown activity collects; HomeActionContinuation 2
     * jumps the home list to the top on SCROLL_TO_TOP).
     */
    fun scroller(): PageScroller = PageScroller(GlobalContext.get().get(ActionProvider::class))

    /**
     * Whether list changes reach the host's adapter: once attached, while the page is the one shown
     * (the adapter holds the shown page's rows; a page shown again hands all its rows to it).
     */
    fun isAttached(): Boolean = attached && host().currentPage === this

    /** From now on list changes are reported to the host's adapter. */
    fun attachPage() {
        attached = true
    }

    /** The floating button this page shows (icon, description, blending), or null for none. */
    open fun getSearchItem(): FabState? = null

    /** The page's floating button was tapped. */
    open fun onFabClicked(v: FloatingActionButton) {}

    /** The page's floating button was dragged; true when the page handled it. */
    open fun onFabDrag(v: FloatingActionButton, progress: Float): Boolean = false

    /** Whether the page's background takes the all-apps-and-search tint. */
    open fun isTintAllAppsAndSearch(): Boolean = false

    /** Whether the page's list has a work profile section. */
    open fun showsWorkSection(): Boolean = false

    /** Builds the page's list: its entries and its sections (both empty for a page without a list). */
    open suspend fun buildItems(): Pair<List<Any>, List<Any>> = Pair(emptyList(), emptyList())

    /** The host activity started while this page exists. */
    open fun onStart() {}

    /** The host activity stopped. */
    open fun onStop() {}

    /** The page became the visible page. */
    open fun onShown() {}

    /** The toolbar's padding changed (window insets or the toolbar preference). */
    open fun updateToolbarPadding() {}

    /** Where the page's toolbar is registered (the launcher's UI state, which shows the registered page). */
    val toolbarRegistry: IconEditor get() = host()

    private val sections = PageSections(this)

    /** The page's sections as its scrollbar shows them (AppDrawerPresenter's section markers). */
    fun fragmentRef(): PageSections = sections

    /**
     * The installed launchable apps the item store holds (read off the main thread), without the
     * hidden ones (those the stored-apps check hides and those the user hid), and the shortcuts
     * pinned to the app list (a pin request pins them there), sorted by label.
     */
    fun loadApps(): List<AppInfo> {
        val store = GlobalContext.get().get<ItemManager>(ItemManager::class)
        val collator = java.text.Collator.getInstance()
        return store.getItemMap().values.filterIsInstance<AppInfo>()
            .filter { it is AppShortcutItem || it is ShortcutItem && it.isInAppList() }
            .filter { it.isVisible && it !in (launcherModel as LauncherModelImpl).hiddenApps }
            .sortedWith { a, b -> collator.compare(a.title, b.title) }
    }

    /** The search is asked for (the page's floating button): the search field takes the keyboard. */
    fun launchSearch() {
        GlobalContext.get().get<ActionProvider>(ActionProvider::class).events.dispatch(UiEvent.SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT)
    }

    /** The work profile's section was turned on or off: the list is built again. */
    fun onWorkSectionChanged() {
        refresh()
    }

    /** Builds the page's list again; while the page is the one shown, the home list shows the new rows. */
    fun refresh() {
        scope.launch {
            val rows = buildItems().first
            if (host().currentPage === this@BaseScreenPresenter) {
                host().submitItems(rows, true)
            }
        }
    }

    /** The page is dropped: it is detached and its scope's jobs are cancelled. */
    open fun onDestroy() {
        attached = false
        scope.cancel()
    }
}

/** What BaseScreenPresenter.scroller() hands out: scroll requests sent as UI events. */
class PageScroller(private val events: ActionProvider) {
    fun scrollToTop() {
        events.performAction(UiEvent.SCROLL_TO_TOP)
    }
}

/** A page's sections: kept while the page is detached, pushed to liveData while it is attached. */
class PageSections(private val page: BaseScreenPresenter) {
    var items: List<Any> = emptyList()
    val liveData = MutableLiveData<List<Any>>()
    val isAttached: Boolean get() = page.isAttached()
}
