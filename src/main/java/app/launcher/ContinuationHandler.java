package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The Koin singleton ComponentFactory 6 builds (AccountScreenAction registers it), from the home
 * store, context, mapper, analytics, tracker, preferences, remote config and the account host.
 * ResumeContinuation is the continuation of its suspend job (handle), whose body is not in the
 * tree; nothing looks the singleton up, so it only keeps its collaborators.
 */
public final class ContinuationHandler implements ItemKind12 {
    public final HomeStore homeStore;
    public final Context context;
    public final MapperImpl mapper;
    public final Analytics analytics;
    public final Tracker tracker;
    public final SharedPreferences preferences;
    public final RemoteConfig config;
    public final ActivityHost host;

    public ContinuationHandler(HomeStore homeStore, Context context, MapperImpl mapper, Analytics analytics,
            Tracker tracker, SharedPreferences preferences, RemoteConfig config, ActivityHost host) {
        this.homeStore = homeStore;
        this.context = context;
        this.mapper = mapper;
        this.analytics = analytics;
        this.tracker = tracker;
        this.preferences = preferences;
        this.config = config;
        this.host = host;
    }
}
