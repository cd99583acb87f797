package dralalio.launcher.theming

/**
 * The Koin type under which ThemeController is defined (AccountScreenAction, THEME_SETTINGS);
 * ThemeController implements it.
 */
interface ThemeSettings {
    /** The wallpaper's colours as last stored. */
    val wallpaperPalette: WallpaperColorPalette

    fun loadWallpaperPalette(): WallpaperColorPalette = wallpaperPalette
}
