package app.launcher

import android.app.WallpaperColors
import dralalio.launcher.theming.ThemeController

suspend fun ThemeController.applyWallpaperPaletteFor(
    fromScratch: Boolean,
    explicitOverride: Boolean,
    wallpaperColors: WallpaperColors?,
) {
    // The nullable wallpaper colors are passed through unchanged.
    applyWallpaperColors(fromScratch, explicitOverride, wallpaperColors)
}
