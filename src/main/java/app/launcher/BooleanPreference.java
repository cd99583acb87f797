/*
 * Boolean setting stored in `SharedPreferences` and cached in memory after the first read.
 */
package app.launcher;

import android.content.SharedPreferences;
import com.google.android.gms.common.internal.Preconditions;

public final class BooleanPreference {
    public final PreferencesProvider preferenceSource;
    public final String key;
    public final boolean defaultValue;
    public boolean value;
    public boolean loaded;

    public BooleanPreference(final PreferencesProvider preferenceSource,
            final String key, final boolean defaultValue) {
        this.preferenceSource = preferenceSource;
        // Rejects an empty key at construction time rather than on first access.
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Writes asynchronously with `apply` and updates the cache without setting `loaded`, so the
     * next `getValue` still reads storage once.
     */
    public final void setValue(final boolean value) {
                SharedPreferences.Editor editor = preferenceSource.getPreferences().edit();
                editor.putBoolean(key, value);
                editor.apply();
        this.value = value;
    }

    public final boolean getValue() {
        // Only the first call reads storage; later calls return the cached value and do not see
        // outside changes.
        if (!loaded) {
            loaded = true;
            value = preferenceSource.getPreferences().getBoolean(key,
                    defaultValue);
        }
        return value;
    }
}
