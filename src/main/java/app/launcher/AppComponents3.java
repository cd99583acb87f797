package app.launcher;

import android.content.pm.PackageManager;

import kotlinx.coroutines.CoroutineScope;

import dralalio.launcher.savesystem.Database;

/**
 * Immutable holder that groups shared dependencies for constructor injection. Some field names
 * differ from their declared types, such as context typed as Theme, so go by the types.
 */
public final class AppComponents3 {
    public final Theme context;
    public final Wallpaper settings;
    public final CoroutineScope executor;
    public final RemoteSource scope;
    public final Database database;
    public final AnalyticsTracker resources;
    public final TaskRunner sharedPrefs;
    public final AppIndex appScope;
    public final PackageManager packageManager;

    public AppComponents3(Theme context, Wallpaper settings, CoroutineScope executor, RemoteSource scope, Database database, AnalyticsTracker resources, TaskRunner sharedPrefs, AppIndex appScope, PackageManager packageManager) {
        this.context = context;
        this.settings = settings;
        this.executor = executor;
        this.scope = scope;
        this.database = database;
        this.resources = resources;
        this.sharedPrefs = sharedPrefs;
        this.appScope = appScope;
        this.packageManager = packageManager;
    }
}
