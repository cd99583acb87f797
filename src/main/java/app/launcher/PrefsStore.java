package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Built by ComponentFactory 22 (AccountScreenAction registers it, bound as ItemKind28, which
 * ComponentBundle and FeaturesScreen keep); it keeps what it is built with.
 */
public final class PrefsStore implements ItemKind28 {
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
    }
}
