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
