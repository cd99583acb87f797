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

    /** The app context of the theme provider (the ThemeController): IconStyler's default. */
    @JvmStatic
    fun defaultContext(themeProvider: ThemeProvider): android.content.Context =
        (themeProvider as dralalio.launcher.theming.ThemeController).context

    /** [value] capped at [max] (IconStyler's ink chroma: at most 0.05). GUESS: a cap, not a floor. */
    @JvmStatic
    fun limit(max: Double, value: Double): Double = minOf(max, value)

    /** Opens url in the browser (the changelog's blog-post buttons). */
    @JvmStatic
    fun openUrl(context: android.content.Context, url: String) = BrowserLauncher.openUrl(context, url)
}
