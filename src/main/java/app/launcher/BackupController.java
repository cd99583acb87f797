/*
 * Holds the eight collaborators it is built with (the context, preferences, remote config, account
 * state and reference, the connectivity monitor stored as billing, and the two invite services) as
 * public final fields, so each one is fixed once the object exists.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Built by ComponentFactory2 kind 7 (DialogAction2 registers it); nothing reads it back yet, so it
 * only keeps what it is built with.
 */
public final class BackupController {
    public final Context context;
    public final SharedPreferences preferences;
    public final RemoteConfig remoteConfig;
    public final AccountState accountState;
    public final AccountRef accountRef;
    public final ConnectivityMonitor billing;
    public final InviteService inviteService;
    public final InviteAcceptor inviteAcceptor;

    /**
     * Only assigns: it checks no argument for null and starts no work, so every field holds
     * exactly what the caller passed in, nulls included.
     */
    public BackupController(Context context, SharedPreferences preferences, RemoteConfig remoteConfig,
            AccountState accountState, AccountRef accountRef, ConnectivityMonitor billing, InviteService inviteService,
            InviteAcceptor inviteAcceptor) {
        this.context = context;
        this.preferences = preferences;
        this.remoteConfig = remoteConfig;
        this.accountState = accountState;
        this.accountRef = accountRef;
        this.billing = billing;
        this.inviteService = inviteService;
        this.inviteAcceptor = inviteAcceptor;
    }
}
