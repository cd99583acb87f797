package app.launcher

import android.content.Context
import android.content.SharedPreferences

// The values HomeScreenController hands to the sources and rows of the home list (resolved
// together, like FabControllerDeps). Only the members HomeScreenController reads; the consumers
// (ShortcutSource, PinnedAppSource, MostUsedSource, AtAGlanceItem, NowPlayingItem) take them
// as they are.

/** For the home shortcuts' source. */
interface ShortcutSourceDeps {
    val iconProvider: Any
    val apps: Any
}

/** For the pinned apps' source; prefs holds the pinned list. */
interface PinnedSourceDeps {
    val apps: Any
    val prefs: SharedPreferences
    val iconProvider: Any
}

/** For the most-used apps' source (usage stats, categories, badges; licence for the Pro rows). */
interface MostUsedSourceDeps {
    val iconProvider: Any
    val apps: Any
    val context: Context
    val userManager: Any
    val licenseRepository: Any
    val launcherApps: Any
    val categoryRepository: Any
    val iconLoader: Any
    val tutorialHolder: Any
    val badgeRepository: Any
    val usageStats: Any
    val clock: Any
}

/** For the at-a-glance (clock and calendar) row. */
interface AtAGlanceDeps {
    val context: Context
    val layoutSettings: Any
    val widgetsLoaded: Any
    val widgetStack: Any
    val fontManager: Any
    val colorManager: Any
    val calendarRepository: Any
}

/** For the media player row. */
interface MediaWidgetDeps {
    val context: Context
    val mediaSessions: Any
    val imageLoader: Any
    val apps: Any
    val colorManager: Any
    val actionProvider: ActionProviderSource
}
