package b;

import android.content.Context;
import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

/** A component that b.ComponentFactory builds from the components it resolves; no file reads a member of it. */
public class WallpaperController {
    public WallpaperController(Context context, SharedPreferences sharedPreferences, CoroutineScope coroutineScope, WallpaperSource wallpaperSource) {
    }
}
