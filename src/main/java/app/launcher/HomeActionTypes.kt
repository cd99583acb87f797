package app.launcher

/**
 * HomeActionContinuation's names for types of other files: its label 0 collects the items
 * BaseWidgetPresenter.loadItemState's flow emits (AppInfo), and label 4 hands the settings page's
 * item (AdapterOptions, ShortcutLoader.kt's extra) to the settings screen's view model.
 */
typealias ResultItem = AppInfo

typealias SettingItem = AdapterOptions

/** The launcher item HomeActionContinuation 3 gets an icon for (only app items, AppShortcutItem, have one there). */
typealias LauncherEntry = AppInfo

/**
 * What HomeActionContinuation 3 loads app icons with (WrappedSuspendFunction case 1's capture):
 * the launcher-apps service (a ShortcutCallback) and the display density the icons are drawn for.
 * No class in the tree is one yet.
 */
interface Router {
    val launcherApps: IconService
    val densityProvider: DisplayDensity
}

/** Whether the home screen's search results show (HomeActivity.searchVisible; HomeActionContinuation 2's collapse/expand apply only then). */
val dralalio.launcher.ui.HomeActivity.searchResults: Boolean
    get() = searchVisible

/** The home list view HomeActionContinuation 2 scrolls and resets: the controller's RecyclerView. */
val HomeRecyclerController.listView: androidx.recyclerview.widget.RecyclerView
    get() = recyclerView

/** Stops any scroll or fling in progress (GUESS: the home list view's reset is not in the tree). */
fun androidx.recyclerview.widget.RecyclerView.reset() {
    stopScroll()
}

/** The search bar's text field (HomeActionContinuation 2, ordinal 9 focuses it). */
val SearchBarController.inputView: android.view.View
    get() = editText

/**
 * The search bar's activity as HomeActionContinuation 2 reads it (a member, so no top-level
 * inputMethodManager() shadows other files' inputMethodManager properties).
 */
class SearchBarHost(val activity: BaseActivity2) {
    fun inputMethodManager(): android.view.inputmethod.InputMethodManager = activity.getInputMethodManager()
}

/**
 * The content list HomeActivity.contentRecycler holds (HomeActionContinuation 2: ordinal 1 scrolls
 * it smoothly to the top, ordinal 3 rebuilds its layout manager). HomeActivity's field is typed
 * AboutStore and its builder is not in the tree, so no class implements this yet.
 */
interface ContentListHost : AboutStore {
    val recyclerView: androidx.recyclerview.widget.RecyclerView

    fun updateLayoutManager(animate: Boolean)
}

/** The content list's state, read as `contentRecycler.state.recyclerView`. */
val AboutStore.state: ContentListHost
    get() = this as ContentListHost

fun AboutStore.updateLayoutManager(animate: Boolean) {
    (this as ContentListHost).updateLayoutManager(animate)
}

/**
 * Collapses or expands the home screen's collapsible header (HomeActionContinuation 2, ordinals 7
 * and 8, while search results show): the AppBarLayout in the activity's content, if the layout has
 * one; a layout without one has nothing to collapse.
 */
fun dralalio.launcher.ui.HomeActivity.setExpanded(expanded: Boolean, animate: Boolean) {
    fun find(view: android.view.View?): com.google.android.material.appbar.AppBarLayout? = when (view) {
        is com.google.android.material.appbar.AppBarLayout -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    find(findViewById(android.R.id.content))?.setExpanded(expanded, animate)
}

/**
 * The search results HomeActionContinuation 5 hands its filter as they arrive: a copy of the
 * results gathered so far, under the list kind the collector gives (12).
 */
class SearchResultsSource(val kind: Int, val items: List<ResultItem>)

/** HomeActionContinuation 6 reads the sessions DataStore (WallpaperViewModel's pipeline): a DataStore Preferences snapshot. */
typealias PreferenceSnapshot = androidx.datastore.preferences.core.Preferences

/** The snapshot's stored values by key. */
val PreferenceSnapshot.values: Map<androidx.datastore.preferences.core.Preferences.Key<*>, Any>
    get() = asMap()

/** The sessions DataStore's key: the current session id. */
object PreferenceKeys {
    @JvmField
    val storedText = androidx.datastore.preferences.core.stringPreferencesKey("session_id")
}

/** What HomeActionContinuation 6 emits for each snapshot: the stored session id, null when none is stored. */
class SessionIdData(val sessionId: String?)
