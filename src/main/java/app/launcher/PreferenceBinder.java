package app.launcher;

import android.content.Context;

/** Koin definition of ServiceFactory4 case 13 (registered by no module in the tree; no user). */
public final class PreferenceBinder {
    public final PreferenceFactory preferences;
    public final Context context;

    public PreferenceBinder(PreferenceFactory preferences, Context context) {
        this.preferences = preferences;
        this.context = context;
    }
}
