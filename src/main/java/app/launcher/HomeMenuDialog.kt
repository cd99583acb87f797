package app.launcher

import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.ui.HomeActivity

/**
 * The home menu HomeActionContinuation 2 (ordinal 10) opens with the drawer's dependencies
 * (DrawerDependencies, resolved from the activity's scope each time).
 * GUESS: the menu's layout and entries are not in the tree; it keeps what it was opened with.
 */
class HomeMenuDialog(
    val activity: HomeActivity,
    val context: Context,
    val iconPackManager: Any,
    val layoutSettings: Any,
    val shortcutManager: Any,
    val widgetManager: Any,
    val preferences: SharedPreferences,
    val themeManager: Any,
    val appRepository: Any,
)
