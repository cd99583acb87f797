/*
 * Base for watchers that turn a preference key and value into a Flow, passing keys through
 * shouldHandleKey first; subclasses supply createValue and may override the empty hooks for
 * initialization, settings events and shared-preference changes.
 */
package app.launcher;

import android.content.SharedPreferences;
import kotlinx.coroutines.flow.Flow;

public abstract class PreferenceWatcher implements SharedPreferences.OnSharedPreferenceChangeListener, FontEventSource {
    public void onInitialize() {
    }

    public abstract Flow createValue(String key, String value);

    public final Flow getOrCreateValue(String key, String value) {
        if (this.shouldHandleKey(key)) {
            return this.createValue(key, value);
        }
        // Rejected keys get a SuspendDelegate over EmptyLists.empty instead of null, so callers
        // still receive a Flow.
        return new SuspendDelegate(1, EmptyLists.empty);
    }

    public boolean shouldHandleKey(String key) {
        return true;
    }

    @Override
    public void onSettingsChanged(AccountSnapshot event) {
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }
}
