package app.launcher;

import android.content.Context;

/**
 * Built by ComponentFactory 15 (AccountScreenAction registers it, bound as AppSearchStore, which
 * HomeController keeps); nothing reads a member of it, so it keeps what it is built with.
 */
public final class UpdateCoordinator implements AppSearchStore {
    public final Context context;
    public final HomeStore homeStore;
    public final ActivityHost activityHost;
    public final Events events;

    public UpdateCoordinator(Context context, HomeStore homeStore, ActivityHost activityHost, Events events) {
        this.context = context;
        this.homeStore = homeStore;
        this.activityHost = activityHost;
        this.events = events;
    }
}
