/*
 * Holds one shared set of launcher services in public final fields, all supplied at construction
 * and never reassigned. These include a coroutine scope, the Android context and shared
 * preferences, and the settings, usage, action, account and install collaborators. Callers read
 * the fields directly, so the instance only carries these references and has no behaviour of its
 * own.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

public final class PageServices {
    /**
     * Scope that owners of this holder can launch coroutines in; its lifetime is decided by
     * whoever built this object.
     */
    public final CoroutineScope scope;
    public final Context context;
    public final SharedPreferences preferences;
    public final SettingsNavigator settings;
    public final Marker11 cache;
    public final UsageTracker registry;
    public final ActionStore handler;
    public final AccountState dispatcher;
    public final Install helper;

    public PageServices(CoroutineScope coroutineScope, Context context, SharedPreferences sharedPreferences, SettingsNavigator settingsNavigator, Marker11 marker11, UsageTracker usageTracker, ActionStore actionStore, AccountState accountState, Install install) {
        this.scope = coroutineScope;
        this.context = context;
        this.preferences = sharedPreferences;
        this.settings = settingsNavigator;
        this.cache = marker11;
        this.registry = usageTracker;
        this.handler = actionStore;
        this.dispatcher = accountState;
        this.helper = install;
    }
}
