package app.launcher;

/**
 * What the settings root (UpsellScreen) builds its community section (CommunityPrefScreen: links,
 * invite or share, rating, credits) from, in that screen's constructor order.
 */
public final class AppDeps {
    public final ScreenContext2 screenContext;
    public final SettingsStore shareHelper;
    public final HostActivity accountRepository;
    public final IconEditor navigator;
    public final InviteAcceptor promoRepository;
    public final SupportMailer inviteTracker;

    public AppDeps(ScreenContext2 screenContext, SettingsStore shareHelper, HostActivity accountRepository,
            IconEditor navigator, InviteAcceptor promoRepository, SupportMailer inviteTracker) {
        this.screenContext = screenContext;
        this.shareHelper = shareHelper;
        this.accountRepository = accountRepository;
        this.navigator = navigator;
        this.promoRepository = promoRepository;
        this.inviteTracker = inviteTracker;
    }
}
