package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

/**
 * The app settings controller (a Koin singleton: ServiceFactory3 kind 10 builds it, in this
 * constructor order; bindings 3 and 4 are its two deferred lookups). ItemLauncherState,
 * BackendRegistry and AppGridPresenter take it; no member of it is read anywhere, so it keeps
 * what it is built with.
 */
public final class AppSettings {
    public final Context context;
    public final SharedPreferences preferences;
    public final IntentLazy binding3;
    public final IntentLazy binding4;
    public final ViewModelHolder viewModels;
    public final AppLifecycle lifecycle;
    public final SchedulerBase scheduler;
    public final SettingsSink2 settingsSink;
    public final ExtraBundle extraBundle;
    public final AccountState accountState;
    public final ItemBinder itemBinder;
    public final ConfigBundle configBundle;
    public final AppCache appCache;
    public final CacheableEntry cacheableEntry;
    public final IconImageLoader imageLoader;
    public final ShapeProvider shapeProvider;
    public final OptionsPrefs optionsPrefs;
    public final ItemSizeState itemSizeState;
    public final CoroutineScope scope;
    public final UserProfileManager userProfiles;

    public AppSettings(Context context, SharedPreferences preferences, IntentLazy binding3,
            IntentLazy binding4, ViewModelHolder viewModels, AppLifecycle lifecycle,
            SchedulerBase scheduler, SettingsSink2 settingsSink, ExtraBundle extraBundle,
            AccountState accountState, ItemBinder itemBinder, ConfigBundle configBundle,
            AppCache appCache, CacheableEntry cacheableEntry, IconImageLoader imageLoader,
            ShapeProvider shapeProvider, OptionsPrefs optionsPrefs, ItemSizeState itemSizeState,
            CoroutineScope scope, UserProfileManager userProfiles) {
        this.context = context;
        this.preferences = preferences;
        this.binding3 = binding3;
        this.binding4 = binding4;
        this.viewModels = viewModels;
        this.lifecycle = lifecycle;
        this.scheduler = scheduler;
        this.settingsSink = settingsSink;
        this.extraBundle = extraBundle;
        this.accountState = accountState;
        this.itemBinder = itemBinder;
        this.configBundle = configBundle;
        this.appCache = appCache;
        this.cacheableEntry = cacheableEntry;
        this.imageLoader = imageLoader;
        this.shapeProvider = shapeProvider;
        this.optionsPrefs = optionsPrefs;
        this.itemSizeState = itemSizeState;
        this.scope = scope;
        this.userProfiles = userProfiles;
    }
}
