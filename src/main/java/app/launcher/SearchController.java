package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Built by ComponentFactory2 kind 8 (DialogAction2 registers it under home's name); home hands it
 * the app links it is opened with (openLink). Its other parts only keep what they are built with.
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

    /**
     * An app link home was opened with, of the form ThemeTaskLambda 21's test link has
     * (https://vendor.example/app-link/NAME): "morning-mode" allows morning mode (its dialog asks
     * whether to switch it on); any other link shows the invalid link dialog. GUESS: the sources
     * name no link of the mode; "morning-mode" is the mode's own id (its notification channel).
     */
    public final Object openLink(Uri link, Continuation<? super Unit> continuation) {
        if ("vendor.example".equals(link.getHost()) && "/app-link/morning-mode".equals(link.getPath())) {
            return morningModeManager.allowMorningMode(continuation);
        }
        TextFormatter.post(navigator, UiActionFunction.SHOW_INVALID_LINK);
        return Unit.INSTANCE;
    }
}
