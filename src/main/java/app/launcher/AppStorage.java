package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The application context with the app's preferences, handed to ThemeController (its Koin
 * definition resolves it by this class).
 */
public final class AppStorage {
    public final Context context;
    public final SharedPreferences preferences;

    public AppStorage(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }
}
