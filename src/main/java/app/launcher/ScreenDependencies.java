/*
 * Immutable bundle of twelve collaborators, handed over as one value. Among them are a coroutine
 * scope, an Android context, and navigation, account, palette, animation and layout objects. Each
 * field is final and set once, so every holder of the same instance shares the same scope and
 * context.
 */
package app.launcher;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenDependencies {
    public final Logger2 launcherState;
    public final CoroutineScope scope;
    public final Context context;
    public final CacheableEntry navigator;
    public final AccountState themeSettings;
    public final AccountInfo wallpaperRepository;
    public final SettingsNavigator preferences;
    public final ActivityLiveData dispatcher;
    public final ActionStore imageLoader;
    public final ColorPalette2 palette;
    public final AnimationConfig animationSpec;
    public final LayoutParams layout;

    /**
     * Stores each argument exactly as given, with no checks, so null arguments remain null fields.
     */
    public ScreenDependencies(Logger2 launcherState, CoroutineScope scope, Context context, CacheableEntry navigator, AccountState themeSettings, AccountInfo wallpaperRepository, SettingsNavigator preferences, ActivityLiveData dispatcher, ActionStore imageLoader, ColorPalette2 palette, AnimationConfig animationSpec, LayoutParams layout) {
        this.launcherState = launcherState;
        this.scope = scope;
        this.context = context;
        this.navigator = navigator;
        this.themeSettings = themeSettings;
        this.wallpaperRepository = wallpaperRepository;
        this.preferences = preferences;
        this.dispatcher = dispatcher;
        this.imageLoader = imageLoader;
        this.palette = palette;
        this.animationSpec = animationSpec;
        this.layout = layout;
    }
}
