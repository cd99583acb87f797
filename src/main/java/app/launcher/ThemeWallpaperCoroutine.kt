package app.launcher

import android.app.Activity
import android.app.WallpaperColors
import dralalio.launcher.theming.ThemeController

suspend fun ThemeController.applyWallpaperPaletteFor(
    fromScratch: Boolean,
    explicitOverride: Boolean,
    wallpaperColors: WallpaperColors?,
) {
    // The nullable wallpaper colors are passed through unchanged.
    applyWallpaperPalette(fromScratch, explicitOverride, wallpaperColors)
}

/**
 * Posted by ThemeController (through ActivityLiveData) when the palette's tint style changed: the
 * started activity is restarted, because the style is applied in attachBaseContext.
 */
class ThemeWallpaperCoroutine(
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Activity) -> Unit {
    override suspend fun invoke(activity: Activity) {
        if (activity is BaseActivity2) activity.restart() else activity.recreate()
    }
}
