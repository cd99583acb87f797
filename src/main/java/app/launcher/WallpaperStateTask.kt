package app.launcher

import android.app.WallpaperManager
import dralalio.launcher.theming.ThemeController
import dralalio.launcher.theming.WallpaperColorPalette
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** What WallpaperStateTask read: the palette, whether the wallpaper changed, whether to rewrite it anyway. */
class WallpaperUpdate(
    @JvmField val palette: WallpaperColorPalette,
    @JvmField val changed: Boolean,
    @JvmField val forced: Boolean,
)

/**
 * Reads the wallpaper's colours for ThemeController (on the IO dispatcher). With reset false (the
 * start) they are read only when the wallpaper id or the Material You reference colour differs
 * from the stored one, or no palette is stored yet; otherwise, or when no colours can be read,
 * the result is null and nothing is updated. The ids read are stored for the next comparison.
 */
class WallpaperStateTask(
    private val state: WallpaperState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> WallpaperUpdate? {

    override suspend fun invoke(scope: CoroutineScope): WallpaperUpdate? = read()

    fun read(): WallpaperUpdate? {
        val reset = state.hasColors
        // -1 is an unknown id: it never counts as a change.
        val changed = state.systemId != -1 && state.systemId != state.wallpaperId
        val forced = FeatureFlags2.materialYouEnabled && state.materialYouColor != state.paletteReferenceColor
        val stored = state.prefs.contains(ThemeController.WALLPAPER_COLOR_PALETTE)
        if (!reset && !changed && !forced && stored) return null
        // WallpaperColors exist from 8.1 on.
        if (!BackupAgentImpl.loadWallpaperPalette) return null
        val colors = state.colors ?: state.manager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM) ?: return null
        state.prefs.edit()
            .putInt(WALLPAPER_ID, state.systemId)
            .putInt(MATERIAL_YOU_PALETTE_REFERENCE_COLOR, state.materialYouColor)
            .apply()
        return WallpaperUpdate(WallpaperColorPalette.of(colors), changed, forced)
    }

    companion object {
        const val WALLPAPER_ID = "dralalio.launcher.key.WALLPAPER_ID"
        const val MATERIAL_YOU_PALETTE_REFERENCE_COLOR = "dralalio.launcher.key.MATERIAL_YOU_PALETTE_REFERENCE_COLOR"
    }
}
