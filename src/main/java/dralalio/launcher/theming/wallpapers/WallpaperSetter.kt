package dralalio.launcher.theming.wallpapers

import android.app.WallpaperManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.graphics.drawable.toBitmap

/**
 * Sets a wallpaper of the collection on the device (ApplyWallpaper.kt's viewModel.setWallpaper;
 * call it off the main thread). [which] is WallpaperManager's FLAG_SYSTEM / FLAG_LOCK; null sets
 * both screens.
 */
class WallpaperSetter(private val context: Context) {
    fun setWallpaper(drawable: Drawable, which: Int?) {
        val manager = WallpaperManager.getInstance(context)
        val bitmap = drawable.toBitmap()
        if (Build.VERSION.SDK_INT >= 24) {
            manager.setBitmap(bitmap, null, true, which ?: (WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK))
        } else {
            manager.setBitmap(bitmap)
        }
    }
}
