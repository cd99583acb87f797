package app.launcher;

import android.app.WallpaperManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Attaches a wallpaper-colours listener (API 27), called on the main thread.
 */
public final class Widgets {
    private Widgets() {
    }

    public static void attach(WallpaperManager manager, WallpaperManager.OnColorsChangedListener listener) {
        manager.addOnColorsChangedListener(listener, new Handler(Looper.getMainLooper()));
    }
}
