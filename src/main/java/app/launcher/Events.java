package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide event store (one Koin singleton over the app's context and preferences), handed to
 * UpdateCoordinator, MapperImpl and the niagarald Manager. No caller in the tree reads a member of
 * it yet, so it holds only what it is built from.
 */
public final class Events {
    public final Context context;
    public final SharedPreferences prefs;

    public Events(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }
}
