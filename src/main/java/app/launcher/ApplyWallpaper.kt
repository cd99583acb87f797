package app.launcher

import android.graphics.drawable.Drawable
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Applies the given drawable as the new wallpaper off the main thread, then logs the event and
 * updates the collection.
 * */
suspend fun WallpaperCollectionActivity.applyWallpaper(bitmap: Drawable, position: Int?) {
    // Only the wallpaper write runs on the IO dispatcher; the logging and refresh steps after it
    // resume on the caller's context once it returns.
    withContext(Dispatchers.IO) {
        viewModel.setWallpaper(bitmap, position)
    }
    // Logged only after setWallpaper returns; an exception there skips the log and refresh.
    firebase.logEvent("launcher_wallpaper_applied")
    refreshWallpapers()
    onWallpaperApplied()
}
