package app.launcher;

import android.content.SharedPreferences;

/**
 * The launcher's settings as the icon assistant's code reads them (the SettingsPrefs Koin type):
 * the shared preferences, and whether the icon assistant is on. It is on from the time stored
 * under ICON_ASSISTANT_ENABLED_DATE (CustomIconSyncTask uploads the icon choices made since then)
 * until it is turned off, which removes the date.
 */
public class SettingsPrefs {
    public static final String ICON_ASSISTANT_ENABLED_DATE = "dralalio.launcher.key.ICON_ASSISTANT_ENABLED_DATE";

    public final SharedPreferences prefs;
    public boolean isIconAssistantEnabled;

    public SettingsPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
        this.isIconAssistantEnabled = prefs.contains(ICON_ASSISTANT_ENABLED_DATE);
    }

    public final void setIconAssistantEnabled(boolean enabled) {
        SharedPreferences.Editor editor = prefs.edit();
        if (enabled) {
            editor.putLong(ICON_ASSISTANT_ENABLED_DATE, System.currentTimeMillis());
        } else {
            editor.remove(ICON_ASSISTANT_ENABLED_DATE);
        }
        editor.apply();
        this.isIconAssistantEnabled = enabled;
    }
}
