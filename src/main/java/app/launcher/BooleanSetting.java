package app.launcher;

import android.content.SharedPreferences;

/** One stored on/off setting (a boolean preference) read and written as a value. */
public final class BooleanSetting {
    public final SharedPreferences preferences;
    public final String key;
    public final boolean defaultValue;

    public BooleanSetting(SharedPreferences preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public boolean get() {
        return preferences.getBoolean(key, defaultValue);
    }

    public void set(boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
