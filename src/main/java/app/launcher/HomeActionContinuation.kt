/*
 * Adapts one flow-collector class to several unrelated jobs, picked by an integer label fixed at
 * construction. These jobs include forwarding results while keeping a copy, recording a downstream
 * failure, running home-screen actions, turning an app shortcut into an icon bitmap, reporting a
 * settings change, rebuilding a filter's result source, mapping a preference snapshot to session
 * data, and binding data to a view target. What target and state hold depends entirely on the
 * label, and each branch casts them to the types it needs. A label that does not match the
 * constructor arguments therefore fails with a ClassCastException only when emit runs.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.LauncherActivityInfo
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.settings.SettingsActivity
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.getKoinScope

/**
 * Flow collector whose behaviour is chosen by [label]; [target] and [state]
 * hold the objects that the selected behaviour works on.
 */
@Suppress("UNCHECKED_CAST")
class HomeActionContinuation : FlowCollector<Any?> {
    /**
     * Values 0 to 6 have their own branches in emit; any other value falls through to the binding
     * branch.
     */
    val label: Int
    val target: Any?
    val state: Any?

    constructor(target: Any?, label: Int, state: Any?) {
        this.label = label
        this.target = target
        this.state = state
    }

    /**
     * Fixes the label at 5 and stores the list as state and the filter as target, so the argument
     * order is the reverse of the general constructor.
     */
    constructor(list: ArrayList<ResultItem>, filter: ResultsFilter) {
        this.label = 5
        this.state = list
        this.target = filter
    }

    // Forwards the item downstream and then records it in the list held in state.
    suspend fun collectItem(item: ResultItem) {
        (target as FlowCollector<Any?>).emit(item)
        (state as MutableList<ResultItem>).add(item)
    }

    override suspend fun emit(value: Any?) {
        when (label) {
            // collectItem emits before it adds, so if the downstream emit throws, the item is not
            // recorded in the list.
            0 -> collectItem(value as ResultItem)
            1 -> {
                // Remember a failure thrown downstream before passing it on.
                try {
                    (target as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (state as Ref.ObjectRef<Throwable?>).element = e
                    // The failure is rethrown so the caller still sees it; the ref keeps only the
                    // most recent one.
                    throw e
                }
            }
            2 -> {
                // The action's ordinal picks the step, so reordering the HomeAction constants
                // changes what each action does; for example, ordinal 3 rebuilds the layout
                // manager with false.
                val ordinal = (value as HomeAction).ordinal
                val activity = target as HomeActivity
                when (ordinal) {
                    0 -> activity.iconLoader.listView.scrollToPosition(0)
                    1 -> {
                        val view: RecyclerView = activity.contentRecycler.state.recyclerView
                        val layoutManager = view.layoutManager
                        // With no layout manager attached yet, the smooth scroll is skipped
                        // silently.
                        if (layoutManager != null) {
                            layoutManager.smoothScrollToPosition(view, null, 0)
                        }
                    }
                    2 -> activity.iconLoader.listView.reset()
                    3 -> activity.contentRecycler.updateLayoutManager(false)
                    4 -> {
                        val contentRecycler = activity.contentRecycler
                        val controller = state as DragController
                        // Each field is cleared as soon as it is read, so a repeated action finds
                        // nothing and returns. If only userResolver is set, its entry is dropped
                        // and nothing moves.
                        val entry = controller.userResolver ?: return
                        controller.userResolver = null
                        val session = controller.repository ?: return
                        controller.repository = null
                        // The session is released before it is handed to the new MoveTask.
                        controller.target.release(session)
                        val task = MoveTask(session, contentRecycler, entry, null)
                        CoroutineLauncher.launch(controller.state, null, task, 3)
                    }
                    // Ordinals 5 and 6 turn off and back on the permission for parent views to
                    // intercept touches on the list.
                    5 -> activity.iconLoader.listView.requestDisallowInterceptTouchEvent(true)
                    6 -> activity.iconLoader.listView.requestDisallowInterceptTouchEvent(false)
                    7 -> {
                        // Collapsing here and expanding below happen only while searchResults is
                        // true; otherwise these actions do nothing.
                        if (activity.searchResults) {
                            activity.setExpanded(false, false)
                        }
                    }
                    8 -> {
                        if (activity.searchResults) {
                            activity.setExpanded(true, false)
                        }
                    }
                    9 -> {
                        activity.iconLoader.listView.reset()
                        val searchBar = activity.iconPackRepository
                        val view: View = searchBar.inputView
                        // Focus is requested first because the input method attaches to the
                        // focused view.
                        view.requestFocus()
                        searchBar.host.inputMethodManager().showSoftInput(view, 1)
                    }
                    10 -> {
                        // The dependencies are resolved from the activity's Koin scope on every
                        // menu action.
                        val dependencies = activity.getKoinScope()
                            .get<DrawerDependencies>(DrawerDependencies::class, null, null) as DrawerDependencies
                        val themeManager = dependencies.themeManager
                        val appRepository = dependencies.appRepository
                        val context: Context = dependencies.context
                        val iconPackManager = dependencies.iconPackManager
                        val layoutSettings = dependencies.layoutSettings
                        val shortcutManager = dependencies.shortcutManager
                        val widgetManager = dependencies.widgetManager
                        val preferences: SharedPreferences = dependencies.preferences
                        HomeMenuDialog(
                            activity,
                            context,
                            iconPackManager,
                            layoutSettings,
                            shortcutManager,
                            widgetManager,
                            preferences,
                            themeManager,
                            appRepository,
                        )
                    }
                    else -> {}
                }
            }
            3 -> {
                // The bitmap stays null unless the entry is a shortcut, its activity is found and
                // its icon is valid; in every other case nothing is emitted.
                var bitmap: Any? = null
                val entry = value as LauncherEntry
                if (entry is AppShortcutItem) {
                    val loader = state as Router
                    val info: LauncherActivityInfo? =
                        (loader.launcherApps as ShortcutCallback).findActivity(entry.componentInfo)
                    if (info != null) {
                        val density = (loader.densityProvider as DisplayDensity).densityBucket()
                        var drawable: Drawable? = null
                        // These three lookup failures are swallowed and leave drawable null.
                        try {
                            drawable = info.getIcon(density)
                        } catch (e: SecurityException) {
                        } catch (e: Resources.NotFoundException) {
                        } catch (e: IndexOutOfBoundsException) {
                        }
                        if (DrawableUtils.isValid(drawable)) {
                            bitmap = drawable!!.toBitmap()
                        }
                    }
                }
                if (bitmap != null) {
                    (target as FlowCollector<Any?>).emit(bitmap)
                }
            }
            4 -> {
                (target as SettingsActivity).viewModel.onSettingChanged(state as SettingItem)
            }
            5 -> {
                val item = value as ResultItem
                val list = state as MutableList<ResultItem>
                list.add(item)
                // The list grows with each item, and the source gets a copy, so later additions do
                // not change a source already installed; after three items, the source holds those
                // three.
                val source = SearchResultsSource(12, ArrayList(list))
                val filter = target as ResultsFilter
                filter.source = source
                // The update runs only when it is flagged or the query is non-empty, and the flag
                // is cleared first. With an empty query and no flag, the source is replaced
                // without an update.
                if (filter.needsUpdate || filter.query.length > 0) {
                    filter.needsUpdate = false
                    filter.update()
                }
            }
            6 -> {
                val snapshot = value as PreferenceSnapshot
                // A missing or null entry yields SessionIdData(null), while a non-String value
                // throws ClassCastException.
                val text = snapshot.values.get(PreferenceKeys.storedText) as String?
                (target as FlowCollector<Any?>).emit(SessionIdData(text))
            }
            else -> {
                // Reached for any label outside 0 to 6.
                val data = value as BindData
                (target as ItemBinder).bind(state as BindTarget, data)
            }
        }
    }
}
