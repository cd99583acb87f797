package b;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

/** A component that b.ComponentFactory builds from the components it resolves; no file reads a member of it. */
public class LauncherViewModel {
    public LauncherViewModel(Context context, IconProvider iconProvider, ThemeManager themeManager, NiagaraldManager niagaraldManager, GestureSettings gestureSettings, CoroutineScope coroutineScope, WallpaperPalette wallpaperPalette, StatusBarState statusBarState, SearchProvider searchProvider, EventTracker eventTracker, LauncherNavigator launcherNavigator) {
    }
}
