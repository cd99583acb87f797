package dralalio.launcher.theming

import androidx.lifecycle.LiveData

/**
 * ThemeController as the home screen's views see it (HomeScreenController, the media player, the
 * launcher view model's Koin type): the current theme palette, and the same as LiveData for views
 * that follow its changes.
 */
interface ThemeManager {
    val colors: LiveData<ColorPalette>

    fun palette(): ColorPalette
}
