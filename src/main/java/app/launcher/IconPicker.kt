package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.util.TypedValue
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// The custom icon picker (CustomIconSearchFragment): its page base, its icon sources and its rows.

/**
 * Base of the icon picker page: built from the shared screen deps (ResourceKey) and the screen it
 * is. It holds the rows and their adapter and loads them (loadItems) in a scope that lives until
 * onDestroy; the host that shows it sets onClose and reads the toolbar and floating button.
 */
abstract class IconPickerFragment(deps: ResourceKey, @JvmField val screenState: ScreenState) {
    val context: Context = deps.context
    val prefs: SharedPreferences = deps.preferences

    /** Child of the app scope on the main thread; one failing job does not cancel the others. */
    val coroutineScope: CoroutineScope = CoroutineScope(
        deps.appScope.coroutineContext + SupervisorJob(deps.appScope.coroutineContext[Job]) + Dispatchers.Main
    )

    /** Where the page is shown: its app bar's height and context. */
    val host: PickerHost = PickerHost(context)

    /** Whether the rows leave room for the home clock (the picker's never do). */
    val showClock: Boolean = false

    /** The rows shown, in order. */
    val rows: MutableList<Any> = ArrayList()

    private val listAdapter = AppListAdapter()
    private var loadJob: Job? = null
    private val state = PickerState()

    /** Closes the page; the host that shows it sets this. */
    var onClose: (() -> Unit)? = null

    fun adapter(): AppListAdapter = listAdapter

    /** Builds the rows. */
    abstract suspend fun loadItems(): SearchResultsHolder

    /** Loads the rows again and shows them; a load still running is dropped. */
    fun invalidateItems() {
        loadJob?.cancel()
        loadJob = coroutineScope.launch {
            val result = loadItems()
            rows.clear()
            rows.addAll(result.items)
            listAdapter.submitRows(rows, true)
        }
    }

    /** Shows [page]'s rows again. */
    fun refreshScreen(page: IconPickerFragment) = page.invalidateItems()

    /** The page's floating button was tapped. */
    open fun setupFab(button: FloatingActionButton) {}

    open fun isEditable(): Boolean = true

    open fun isSearchEnabled(): Boolean = true

    /** Back was pressed: true when the page goes back to where it was opened from. */
    open fun canUseSearch(): Boolean = true

    open fun onResume() = invalidateItems()

    open fun onPause() {}

    open fun onStop() {}

    open fun onDestroy() {
        loadJob = null
        coroutineScope.cancel()
    }

    /** The toolbar this page shows (its search field), or null for the plain one. */
    open fun createSearchBar(): ToolbarState? = null

    /** The floating button this page shows, or null for none. */
    open fun getSearchIcon(): FabState? = null

    /** The page's header changed (the app bar's height): the rows are built again. */
    open fun updateHeader() = invalidateItems()

    /** Where the page was opened from (origin). */
    fun getState(): PickerState = state

    /** The settings page the picker goes back to. */
    fun getSettings(): PickerSettings = PickerSettings(this)

    override fun equals(other: Any?): Boolean =
        this === other || other is IconPickerFragment && screenState == other.screenState

    override fun hashCode(): Int = screenState.hashCode()
}

/** Where a picker page is shown: its context and the app bar's height (the theme's action bar size). */
class PickerHost(@JvmField val context: Context) {
    val appBarHeight: Int
        get() {
            val value = TypedValue()
            return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) {
                TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
            } else 0
        }
}

/** A picker page's state: the page it was opened from (null: none known). */
class PickerState {
    @JvmField var origin: Any? = null
}

/**
 * The icon settings page a picker goes back to: show(app, origin) closes the picker so its host
 * shows the page it came from. GUESS: the icon settings page (a SettingsScreen) is not in the tree.
 */
class PickerSettings(private val page: IconPickerFragment) {
    fun show(app: AppInfo, origin: Any?) {
        page.onClose?.invoke()
    }
}

/** A dimension resource in pixels (the rows' vertical spacing). */
fun Context.getNoteRowVerticalSpacing(res: Int): Int = resources.getDimensionPixelSize(res)

/** The search text of a page with a search field. */
interface QueryTextListener {
    fun setQueryText(text: String)
}

/** A picker page's rows, and whether they leave room for the clock. */
class SearchResultsHolder(@JvmField val items: List<Any>, @JvmField val showClock: Boolean)

/** The picker's screen scope (its Koin dependency); the picker reads nothing of it. */
interface ScreenScope

/** The custom-icon store (KeyboardHandler) under the picker's name. */
typealias Keyboard = KeyboardHandler

/** The icon pack repository as the picker's resolver (its caches). */
typealias IconResolver = IconPackRepository

/** The resolver's icon cache the pack rows load their icons through. */
val IconPackRepository.cache: Any get() = iconCache

/** The search configuration of the label engine: the engine itself folds labels and queries. */
val BuilderContext.config: BuilderContext get() = this

/** A component's hash (0 for none). */
fun ComponentName?.hash(): Int = this?.hashCode() ?: 0

/** The launcher-wide flag the picker sets while shown and clears when paused or stopped. */
private val iconPickerActiveFlag = MutableStateFlow(false)

val ActivityLiveData.iconPickerActive: MutableStateFlow<Boolean> get() = iconPickerActiveFlag

/** The UI events of the shown activities. */
val ActivityLiveData.events: UiEventSink get() = UiEventSink(this)

/** Sends UI events to the shown activities (ActionProvider.performAction). */
class UiEventSink(private val target: ActivityLiveData) {
    fun post(event: UiEvent) {
        (target as? ActionProvider)?.performAction(event)
    }
}

/** The icon size and style the picker draws its choices with. */
class IconLook(private val sizes: IconSizeManager, private val repository: IconPackRepository) {
    fun getIconSizePx(): Int = sizes.storedMaxIconSize

    fun getIconStyle(): IconStyle? = IconPackConfig.find(repository.getIconPack())
}

/** The key of the icon pack in use (null: the system icons). */
data class IconPackKey(@JvmField val key: String?)

/** The icon packs installed (apps in the "icon pack" category, flag 0x20000). */
class InstalledPacks(@JvmField val packageNames: List<String>)

/** One installed pack's icons, as custom-icon choices. */
class PackIcons(@JvmField val packageName: String, @JvmField val entries: List<CustomIconEntry>)

/** The installed packs' icons (loaded by IconPackLoader.loadIconPacks); kind: the collection's flags. */
class IconPackCollection(@JvmField val kind: Int, @JvmField val packs: List<PackIcons>)

/**
 * The picker's source of icons: the icon pack in use, the installed packs (the packages answering
 * the icon pack launcher actions, as the "icon pack" category, flag 0x20000, is found:
 * DispatchLambda) and each pack's drawables (IconPackRepository's pack entries), and the
 * custom-icon store a choice is handed to.
 */
class IconPackLoader(
    private val repository: IconPackRepository,
    private val context: Context,
    private val store: KeyboardHandler,
) {
    fun getIconPackKey(): IconPackKey = IconPackKey(repository.getIconPack())

    fun getInstalledPacks(): InstalledPacks = InstalledPacks(
        context.resources.getStringArray(dralalio.launcher.R.array.icon_pack_launchers)
            .flatMap { resolveActivities(context.packageManager, android.content.Intent(it), true, false, 4) }
            .map { it.activityInfo.packageName }
            .distinct()
            .sorted()
    )

    suspend fun loadIconPacks(): IconPackCollection {
        val current = repository.getIconPack()
        val packs = getInstalledPacks().packageNames.mapNotNull { pkg ->
            val entry = repository.loadCachedEntry(pkg) as? AppFilterIconPackEntry ?: return@mapNotNull null
            PackIcons(pkg, entry.drawables.entries.map { drawable ->
                CustomIconEntry(
                    ("$pkg/${drawable.drawable}").hashCode().toLong(), null, drawable.drawable, pkg, null, pkg,
                    current, 0, 0L
                )
            })
        }
        return IconPackCollection(packs.size, packs)
    }

    /** Sets [entry] as [app]'s icon, made now. */
    fun setCustomIcon(app: AppInfo, entry: CustomIconEntry) {
        store.deliver(
            app,
            CustomIconEntry(
                entry.id, app.key, entry.resourceName, entry.packageName, entry.className, entry.sourceIppn,
                entry.launcherIppn, entry.flags, System.currentTimeMillis()
            ),
            true
        )
    }
}

/** The app whose icon is picked. */
class IconTarget(@JvmField val key: InstanceIdentifier, @JvmField val title: String) {
    companion object {
        @JvmStatic
        fun from(app: AppInfo): IconTarget = IconTarget(app.key, app.title)
    }
}

/** The rows of one list group (the installed packs' rows): its size. */
class ListGroup(@JvmField val size: Int)

/** A row shown while the packs' icons load. */
class LoadingItem

/** An installed pack's row (tapped: its icons are listed below it). */
class PackRow(
    @JvmField val screen: Any,
    @JvmField val packageName: String,
    @JvmField val group: ListGroup,
    @JvmField val index: Int,
    @JvmField val cache: Any?,
) {
    /** The pack's name as the package manager labels it. */
    fun label(context: Context): CharSequence = try {
        context.packageManager.getApplicationLabel(context.packageManager.getApplicationInfo(packageName, 0))
    } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
        packageName
    }

    /** A tap lists the pack's icons below it (another tap folds them). */
    fun onClick() {
        val page = screen as CustomIconSearchFragment
        page.selectedName = if (page.selectedName == packageName) null else packageName
        page.invalidateItems()
    }
}

/** One icon to choose: the choice, how it is drawn, and what a tap does (sets it). */
class IconChoice(
    @JvmField val context: Context,
    @JvmField val entry: CustomIconEntry,
    @JvmField val iconStyle: IconStyle?,
    @JvmField val packKey: IconPackKey,
    @JvmField val filter: Drawable,
    @JvmField val size: Int,
    @JvmField val onChosen: (CustomIconEntry) -> Unit,
    @JvmField val target: IconTarget,
) {
    fun onClick() = onChosen(entry)
}

/** A search's result: its text and the matching icons. */
class SearchQuery(@JvmField val text: String, @JvmField val entries: List<CustomIconEntry>)

/**
 * A search of the packs' icons: the icons whose drawable name contains the query (ignoring case,
 * '_' read as a space); with a previous result for a longer query, only its icons are searched.
 */
class IconSearchRequest {
    var iconPacks: IconPackCollection = IconPackCollection(0, emptyList())
    var query: String = ""
    var previousResult: SearchQuery? = null
    var config: BuilderContext? = null

    fun execute(): SearchQuery {
        val needle = query.trim().lowercase()
        val previous = previousResult
        val pool = if (previous != null && previous.text.isNotEmpty() && needle.startsWith(previous.text.trim().lowercase())) {
            previous.entries
        } else {
            iconPacks.packs.flatMap { it.entries }
        }
        val matches = pool.filter { (it.resourceName ?: "").replace('_', ' ').lowercase().contains(needle) }
        return SearchQuery(query, matches)
    }
}

/** The activity an item opens: an app's launcher activity (a stored shortcut's has its own); null for other items. */
val AppInfo.componentKey: ComponentName?
    get() = (this as? AppShortcutItem)?.componentInfo?.componentName
