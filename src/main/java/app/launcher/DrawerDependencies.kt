package app.launcher

import android.content.Context
import android.content.SharedPreferences

/**
 * What the home menu dialog needs, resolved from the activity's Koin scope each time the menu
 * opens (HomeActionContinuation, HomeAction.OPEN_MENU).
 */
interface DrawerDependencies {
    val themeManager: Any
    val appRepository: Any
    val context: Context
    val iconPackManager: Any
    val layoutSettings: Any
    val shortcutManager: Any
    val widgetManager: Any
    val preferences: SharedPreferences
}
