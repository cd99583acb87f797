package app.launcher;

import android.app.WallpaperColors;
import android.app.WallpaperManager;

import dralalio.launcher.theming.ThemeController;

/**
 * Hands changes of the home screen wallpaper's colours to ThemeController, which rebuilds its
 * palette from them (the lock screen's own wallpaper is ignored).
 */
public final class WallpaperColorsListener implements WallpaperManager.OnColorsChangedListener {
    public final ThemeController controller;

    public WallpaperColorsListener(ThemeController controller) {
        this.controller = controller;
    }

    @Override
    public void onColorsChanged(WallpaperColors colors, int which) {
        if ((which & WallpaperManager.FLAG_SYSTEM) != 0) {
            controller.refresh(true, false, colors);
        }
    }
}
