/*
 * Stores thirteen dependencies as public final fields and has no behaviour of its own, so any
 * logic that needs them must be added to readers.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Built by ComponentFactory2 kind 8 (DialogAction2 registers it); nothing reads it back yet, so it
 * only keeps what it is built with.
 */
public final class SearchController {
    public final Context context;
    public final SharedPreferences preferences;
    public final SearchStore searchStore;
    public final IconEditor iconEditor;
    public final BillingFlow billingFlow;
    public final AccountRef accountRef;
    public final CacheableEntry navigator;
    public final AccountInfo accountInfo;
    public final MigrationTipManager migrationTipManager;
    public final DrawerStore drawerStore;
    public final FirstValue firstValue;
    public final MorningModeManager morningModeManager;
    public final InviteAcceptor inviteAcceptor;

    /**
     * Each argument goes unchanged into the field of the same name, with no null checks, so a null
     * argument stays null until something reads that field. Arguments must come in this declared
     * order. Since every field is final, a changed dependency means building a new instance.
     */
    public SearchController(Context context, SharedPreferences preferences, SearchStore searchStore,
            IconEditor iconEditor, BillingFlow billingFlow, AccountRef accountRef, CacheableEntry navigator,
            AccountInfo accountInfo, MigrationTipManager migrationTipManager, DrawerStore drawerStore,
            FirstValue firstValue, MorningModeManager morningModeManager, InviteAcceptor inviteAcceptor) {
        this.context = context;
        this.preferences = preferences;
        this.searchStore = searchStore;
        this.iconEditor = iconEditor;
        this.billingFlow = billingFlow;
        this.accountRef = accountRef;
        this.navigator = navigator;
        this.accountInfo = accountInfo;
        this.migrationTipManager = migrationTipManager;
        this.drawerStore = drawerStore;
        this.firstValue = firstValue;
        this.morningModeManager = morningModeManager;
        this.inviteAcceptor = inviteAcceptor;
    }
}
