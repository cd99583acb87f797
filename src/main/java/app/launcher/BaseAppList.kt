package app.launcher

import android.content.Context
import android.content.SharedPreferences
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * Base of the launcher's list-editing screens (AbstractAppList): built from the shared screen
 * dependencies (ResourceKey), the screen it is, the view types its rows use and whether it edits a
 * nested list. It holds the rows shown and their adapter, loads them (loadItems) in a scope that
 * lives until onDestroy, and gives the host the toolbar and floating button states. The host
 * that shows the screen sets onClose.
 */
abstract class BaseAppList(
    deps: ResourceKey,
    @JvmField val screenState: ScreenState,
    @JvmField val viewTypes: Set<Int>,
    @JvmField val isNested: Boolean,
) {
    val context: Context = deps.context
    val prefs: SharedPreferences = deps.preferences

    /** Child of the app scope on the main thread; one failing job does not cancel the others. */
    val scope: CoroutineScope = CoroutineScope(
        deps.appScope.coroutineContext + SupervisorJob(deps.appScope.coroutineContext[Job]) + Dispatchers.Main
    )

    /** The launcher model (Koin's LauncherModel singleton). */
    val model: Any get() = GlobalContext.get().get(LauncherModel::class)

    /** The rows shown, in order. */
    val rows: MutableList<Any> = ArrayList()

    private val listAdapter = AppListAdapter()

    /** Set once the screen is finishing: list changes are no longer mirrored. */
    var isFinishing: Boolean = false

    /** Closes the screen; the host that shows it sets this. */
    var onClose: (() -> Unit)? = null

    private var loadJob: Job? = null

    fun adapter(): AppListAdapter = listAdapter

    /** Builds the rows (a LoadResult). */
    abstract suspend fun loadItems(): Any

    /** Loads the rows again and shows them; a load still running is dropped. */
    fun refresh() {
        loadJob?.cancel()
        loadJob = scope.launch {
            val result = loadItems() as LoadResult
            rows.clear()
            rows.addAll(result.entries)
            listAdapter.submitRows(rows, true)
        }
    }

    /** The user is done: the host closes the screen (the list saves itself in onPause). */
    fun finishEditing() {
        onClose?.invoke()
    }

    open fun onStart() {
        refresh()
    }

    open fun onPause() {}

    open fun onDestroy() {
        loadJob = null
        scope.cancel()
    }

    open fun onFabClicked(button: FloatingActionButton) {}

    /** The floating button this screen shows, or null for none. */
    open fun getFabState(): FabState? = null

    /** The toolbar this screen shows, or null for the plain one. */
    open fun getSelectionHeader(): ToolbarState? = null

    /** The item of the row last chosen (set before onItemSelected). */
    lateinit var selectedItem: AppInfo

    /**
     * The user chose selectedItem's row; true when the screen handled it. GUESS: what chooses a
     * row (rather than checking it) is not in the tree; nothing calls this yet.
     */
    open fun onItemSelected(): Boolean = false

    /** A row was dragged from one position to another; true when the move was taken. */
    open fun onMove(from: Int, to: Int): Boolean = false

    /** Launcher items were added, changed or removed. */
    open fun onItemsUpdated(added: Set<AppInfo>, changed: Set<AppInfo>, removed: Set<AppInfo>) {
        refresh()
    }

    /** One of the launcher's lists changed. */
    open fun onListChanged(
        list: FeedList,
        oldItems: List<AppInfo>,
        newItems: List<AppInfo>,
        added: Collection<AppInfo>,
        removed: Collection<AppInfo>,
        silent: Boolean,
    ) {
        if (!silent) refresh()
    }
}
