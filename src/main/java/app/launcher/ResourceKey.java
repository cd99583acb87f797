package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;

/**
 * The shared dependencies a screen's base class is built from (BaseScreen, BaseScreenPresenter,
 * BaseScreenViewModel and BaseDataSource take it first), a Koin singleton made by ServiceFactory3
 * case 11. It only holds them; the two lazies (ScopeBinding 5 and 6) are resolved on first read.
 */
public final class ResourceKey {
    public final Context context;
    public final SharedPreferences preferences;
    public final Lazy firstLazy;
    public final Lazy secondLazy;
    public final ViewModelHolder viewModelHolder;
    public final AppLifecycle appLifecycle;
    public final SchedulerBase scheduler;
    public final SettingsSink2 settingsSink;
    public final CoroutineScope appScope;

    public ResourceKey(Context context, SharedPreferences preferences, Lazy firstLazy, Lazy secondLazy,
            ViewModelHolder viewModelHolder, AppLifecycle appLifecycle, SchedulerBase scheduler,
            SettingsSink2 settingsSink, CoroutineScope appScope) {
        this.context = context;
        this.preferences = preferences;
        this.firstLazy = firstLazy;
        this.secondLazy = secondLazy;
        this.viewModelHolder = viewModelHolder;
        this.appLifecycle = appLifecycle;
        this.scheduler = scheduler;
        this.settingsSink = settingsSink;
        this.appScope = appScope;
    }
}
