/*
 * Holds the eleven collaborators the batcher is built from, as a plain value object with no
 * behaviour of its own. The constructor stores each argument as given, in declaration order, with
 * no null checks, so a missing dependency only shows up where the batcher first uses that field.
 * Every field is final and public, so the object cannot change after construction and callers read
 * the fields directly instead of going through accessors.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/**
 * What the notification listener's batcher is built from: a Koin singleton (ServiceFactory2 case
 * 26, DependencyLookup 23) whose fields NotificationListener hands to BatchNotificationManager.
 */
public final class BatchingDependencies {
    public final SharedPreferences prefs;
    public final CoroutineScope scope;
    public final Logger2 scheduler;
    public final UserProfileManager userProfiles;
    public final Marker11 clock;
    public final CacheStore cacheStore;
    public final ActionStore actionStore;
    public final CacheableEntry packageInfo;
    public final Context context;
    public final SessionService sessionService;
    public final ConfigStore configStore;

    public BatchingDependencies(SharedPreferences prefs, CoroutineScope scope, Logger2 scheduler,
            UserProfileManager userProfiles, Marker11 clock, CacheStore cacheStore, ActionStore actionStore,
            CacheableEntry packageInfo, Context context, SessionService sessionService, ConfigStore configStore) {
        this.prefs = prefs;
        this.scope = scope;
        this.scheduler = scheduler;
        this.userProfiles = userProfiles;
        this.clock = clock;
        this.cacheStore = cacheStore;
        this.actionStore = actionStore;
        this.packageInfo = packageInfo;
        this.context = context;
        this.sessionService = sessionService;
        this.configStore = configStore;
    }
}
