/*
 * Keeps the context, preferences, account state, navigator and remote config it is built with. It
 * mirrors the stored lock-screen flag into the inherited lockScreenEnabled field and updates that
 * field whenever the flag's key changes.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Built by ComponentFactory 22 (AccountScreenAction registers it, bound as ItemKind28, which
 * ComponentBundle and FeaturesScreen keep); it keeps what it is built with.
 */
public final class PrefsStore extends LockScreenState implements ItemKind28, SharedPreferences.OnSharedPreferenceChangeListener {
    public final Context context;
    public final SharedPreferences preferences;
    public final AccountState accountState;
    public final CacheableEntry navigator;
    public final RemoteConfig remoteConfig;

    public PrefsStore(Context context, SharedPreferences preferences, AccountState accountState,
            CacheableEntry navigator, RemoteConfig remoteConfig) {
        this.context = context;
        this.preferences = preferences;
        this.accountState = accountState;
        this.navigator = navigator;
        this.remoteConfig = remoteConfig;
        // The field is read before the listener is registered, so it holds the stored value from
        // construction on; a missing key counts as false.
        this.lockScreenEnabled = preferences.getBoolean(KEY_ENABLED, false);
        // Registering last means any change callback only ever overwrites an initialized field.
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Other keys are ignored; comparing from the constant's side also copes with a null key.
        if (KEY_ENABLED.equals(key)) {
            this.lockScreenEnabled = sharedPreferences.getBoolean(KEY_ENABLED, false);
        }
    }
}
