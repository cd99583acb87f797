package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The Koin singleton ServiceFactory2 kind 21 builds (DialogAction2 registers it under this name),
 * from the preferences, the context and the profile registry. Nothing looks it up and no member
 * of it is read anywhere in the tree, so it only keeps them.
 */
public final class WidgetPicker {
    public final SharedPreferences preferences;
    public final Context context;
    public final ProfileRegistry profiles;

    public WidgetPicker(SharedPreferences preferences, Context context, ProfileRegistry profiles) {
        this.preferences = preferences;
        this.context = context;
        this.profiles = profiles;
    }
}
