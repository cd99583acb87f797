/*
 * Bundles a coroutine scope, a BackupStore, an ActivityDao, a DialogFactory2, a Clock and
 * SharedPreferences into public final fields, each set once by the constructor and never
 * reassigned.
 */
package app.launcher;

import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

public final class AppDependencies {
    public final CoroutineScope network;
    public final BackupStore database;
    public final ActivityDao analytics;
    /**
     * Field names differ from their types here: clock holds the DialogFactory2 and logger holds
     * the Clock.
     */
    public final DialogFactory2 clock;
    public final Clock logger;
    public final SharedPreferences preferences;

    public AppDependencies(
            CoroutineScope networkScope,
            BackupStore databaseStore,
            ActivityDao analyticsDao,
            DialogFactory2 clock,
            Clock log,
            SharedPreferences preferences) {

        this.network = networkScope;
        this.database = databaseStore;
        this.analytics = analyticsDao;
        this.clock = clock;
        this.logger = log;
        this.preferences = preferences;
    }
}
