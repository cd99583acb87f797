package app.launcher;

/**
 * The account state the container serves under AccountState (ComponentFactory 11, bound by
 * TypeFilterOp 18; OnboardingCards and AppSource cast it to AccountStateImpl): AccountStateImpl's
 * licence state, kept beside the signed-in account's host and the remote config it is built with.
 * The licence comes from the account backend and Play Billing, neither of which is here, so it stays
 * AccountSnapshot.NOT_PRO; the account host is not read to grant anything.
 */
public final class SettingsMirror extends AccountStateImpl {
    public final ActivityHost host;
    public final RemoteConfig config;

    public SettingsMirror(ActivityHost host, RemoteConfig config) {
        this.host = host;
        this.config = config;
    }
}
