package app.launcher;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/**
 * Built by ServiceFactory2 kind 18 and handed to LauncherModel (kind 8); nothing reads it back
 * yet, so it only keeps what it is built with.
 */
public final class InstallHelper {
    public final Context context;
    public final Marker2 marker;
    public final AccountService accountService;
    public final CoroutineScope scope;
    public final ActionProviderSource actionProvider;

    public InstallHelper(Context context, Marker2 marker, AccountService accountService, CoroutineScope scope,
            ActionProviderSource actionProvider) {
        this.context = context;
        this.marker = marker;
        this.accountService = accountService;
        this.scope = scope;
        this.actionProvider = actionProvider;
    }
}
