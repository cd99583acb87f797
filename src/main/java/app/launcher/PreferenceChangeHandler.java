/*
 * Forwards every shared-preference change to one HomeTopPaddingController, passing the preferences
 * and key through unchanged, so this object is what gets registered as the listener.
 */
package app.launcher;

import android.content.SharedPreferences;

/** A preference listener that hands each change on to HomeTopPaddingController. */
public final class PreferenceChangeHandler implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final HomeTopPaddingController controller;

    public PreferenceChangeHandler(HomeTopPaddingController controller) {
        this.controller = controller;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // No key filtering happens here; the controller decides which keys matter.
        this.controller.onSharedPreferenceChanged(preferences, key);
    }
}
