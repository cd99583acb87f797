package app.launcher;

import android.content.pm.PackageManager;

import kotlinx.coroutines.CoroutineScope;

import dralalio.launcher.savesystem.Database;

/**
 * Immutable holder that groups shared dependencies for constructor injection. Some field names
 * differ from their declared types, such as context typed as Marker14, so go by the types.
 */
public final class AppComponents3 {
    public final Marker14 context;
    public final ColorPalette2 settings;
    public final CoroutineScope executor;
    public final AppCache scope;
    public final Database database;
    public final IconService resources;
    public final Logger2 sharedPrefs;
    public final AppIndex appScope;
    public final PackageManager packageManager;

    public AppComponents3(Marker14 context, ColorPalette2 settings, CoroutineScope executor, AppCache scope, Database database, IconService resources, Logger2 sharedPrefs, AppIndex appScope, PackageManager packageManager) {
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
