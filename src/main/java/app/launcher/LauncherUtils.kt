package app.launcher

import android.content.SharedPreferences

/** Small helpers of the home screen (the members HomeScreenController calls). */
object LauncherUtils {
    /** Stores one boolean preference. */
    @JvmStatic
    fun putBoolean(prefs: SharedPreferences, key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    /**
     * The position of a list operation among (1 replace, 2 remove): 0 or 1, -1 for another
     * value (HomeScreenController.updateItem switches on it).
     */
    @JvmStatic
    fun ordinalOf(operation: Int): Int = when (operation) {
        1 -> 0
        2 -> 1
        else -> -1
    }
}
