package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The locale settings singleton (DialogAction2 registers it; b.ComponentFactory kind 12 builds it
 * from the Context and the SharedPreferences). Nothing reads a member yet; it keeps what it is
 * built with.
 */
public final class LocaleSettings {
    public final Context context;
    public final SharedPreferences prefs;

    public LocaleSettings(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }
}
