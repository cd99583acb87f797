package app.launcher

import android.content.Context
import android.content.SharedPreferences

/**
 * The values HomeScreenController hands to its FabController (resolved together, as the other
 * *Deps holders of the home page are). apps is the app repository (LauncherModelImpl) whose FAB
 * lists the button launches; licenseRepository answers the Pro check.
 */
interface FabControllerDeps {
    val apps: Any
    val userManager: Any
    val imageLoader: Any
    val shortcutManager: Any
    val wallpaperRepository: Any
    val permissionManager: Any
    val context: Context
    val prefs: SharedPreferences
    val searchHistory: Any
    val iconProvider: Any
    val licenseRepository: Any
    val launcherApps: Any
    val contactsRepository: Any
    val weatherRepository: Any
    val iconLoader: Any
    val analytics: Analytics
    val searchProvider: Any
    val haptics: Any
}
