/*
 * Holds a coroutine scope (in the field named settings), a SharedPreferences instance and a
 * Logger2 together in final fields.
 */
package app.launcher;

import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

public final class PreferencesHolder {
    public final CoroutineScope settings;
    public final SharedPreferences preferences;
    public final Logger2 analytics;

    public PreferencesHolder(CoroutineScope launcherScope, SharedPreferences sharedPreferences, Logger2 analytics) {
        this.settings = launcherScope;
        this.preferences = sharedPreferences;
        this.analytics = analytics;
    }
}
