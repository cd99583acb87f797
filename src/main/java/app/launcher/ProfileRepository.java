package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

/**
 * The Koin singleton ComponentFactory 12 builds (AccountScreenAction registers it), from the profile
 * source and cache, the app scope, preferences, remote config, the load state and the connectivity
 * monitor. Nothing looks it up and no member of it is read anywhere in the tree; what it does with
 * them is not in the sources, so it only keeps them.
 */
public final class ProfileRepository {
    public final ProfileSource source;
    public final CoroutineScope scope;
    public final SharedPreferences preferences;
    public final Context context;
    public final ProfileCache cache;
    public final RemoteConfig config;
    public final LoadData loadData;
    public final ConnectivityMonitor connectivity;

    public ProfileRepository(ProfileSource source, CoroutineScope scope, SharedPreferences preferences, Context context,
            ProfileCache cache, RemoteConfig config, LoadData loadData, ConnectivityMonitor connectivity) {
        this.source = source;
        this.scope = scope;
        this.preferences = preferences;
        this.context = context;
        this.cache = cache;
        this.config = config;
        this.loadData = loadData;
        this.connectivity = connectivity;
    }
}
