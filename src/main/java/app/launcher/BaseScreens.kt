package app.launcher

import android.content.Context
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

/**
 * BaseAppList (the list screens' base: shared deps, rows, adapter, scope) under the names the custom
 * icon overview (IconEditorScreen) calls it by: invoke() builds the rows, getIconPackRow() is its
 * floating button, closeScreen() finishes it. Nothing of its own beyond the screen helpers below.
 */
abstract class BaseScreen(private val deps: ResourceKey, state: ScreenState) :
    BaseAppList(deps, state, setOf(9), false) {

    /** Builds the screen's rows and section starts. */
    abstract suspend operator fun invoke(): ScreenContent

    final override suspend fun loadItems(): Any = invoke()

    fun closeScreen() = finishEditing()

    open fun getIconPackRow(): FabState? = null

    final override fun getFabState(): FabState? = getIconPackRow()

    /** The top padding controller (the AppGridController slot of the deps: HomeTopPaddingController). */
    val layoutInfo: Any get() = deps.scheduler

    /** The hidden apps (Koin's HiddenAppsStore: HiddenAppsStoreImpl). */
    val hiddenAppsStore: HiddenAppsStore get() = GlobalContext.get().get(HiddenAppsStore::class)

    /** What the app rows report their taps to: the screen. */
    val rowListener: BaseScreen get() = this

    /** The icon style the rows draw with; null: the launcher's current one (as AppInfo.iconStyle). */
    fun rowStyle(): IconStyle? = null

    /** The scope the screen's loads run in (ActionListener 2). */
    val job: CoroutineScope get() = scope
}

/**
 * BaseAppList under the names the Anycons voting list (VotingViewModel) calls it by: buildItems()
 * builds the rows, statusState is its floating button, onFabTapped() its tap, buildTitle() its
 * toolbar, reloadData() its (re)load on start, buildOnUiThread() a rebuild of the rows.
 */
abstract class BaseScreenViewModel(private val deps: ResourceKey, state: ScreenState) :
    BaseAppList(deps, state, setOf(9), false) {

    val appContext: Context get() = context

    open var statusState: FabState? = null

    final override fun getFabState(): FabState? = statusState

    open fun onFabTapped(fab: FloatingActionButton) {}

    final override fun onFabClicked(button: FloatingActionButton) = onFabTapped(button)

    abstract suspend fun buildItems(): ItemLists

    final override suspend fun loadItems(): Any = buildItems()

    open fun buildTitle(): ToolbarState? = null

    final override fun getSelectionHeader(): ToolbarState? = buildTitle()

    /** Loads the screen's data; the base only rebuilds the rows. */
    open fun reloadData() = refresh()

    final override fun onStart() = reloadData()

    /** Rebuilds the rows (the build runs in the screen's main scope). */
    fun buildOnUiThread() = refresh()

    /** The rows shown now. */
    val currentItems: List<Any> get() = rows

    val listAdapter: ScreenList = ScreenList(adapter())

    /** The feed repository (Koin's ActionHolder: FeedStore) as the list screens read it. */
    val feedController: FeedController by lazy {
        FeedController(GlobalContext.get().get(ActionHolder::class) as ActionHolderImpl)
    }

    /** The top padding controller (the AppGridController slot of the deps). */
    val paddingController: HomeTopPaddingController get() = (deps.scheduler as Any) as HomeTopPaddingController

    /** The scope the screen's loads run in (ActionListener 1). */
    val job: CoroutineScope get() = scope
}

/** A screen's list: its adapter. */
class ScreenList(@JvmField val adapter: AppListAdapter)

/**
 * The feed repository as the list screens read it (VotingViewModel): the home feed (its primary
 * feed, the favourites), the extra feed (its secondary feed) and, as the ItemDataLoader items load
 * their own lists through, an item's pop-up feed (its children; made empty when the item has none
 * yet, as AppInfo.loadItemData wants a list for every item that has a pop-up).
 */
class FeedController(private val repository: ActionHolderImpl) : ItemDataLoader {
    val feed: FeedList get() = repository.primaryFeed

    val extraFeed: FeedList get() = repository.secondaryFeed

    override suspend fun loadData(item: AppInfo, reload: Boolean): FeedList? = repository.feedFor(item, true)
}
