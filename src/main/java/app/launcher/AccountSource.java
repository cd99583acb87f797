package app.launcher;

/**
 * Koin type of the account backend's API as AboutController (ComponentFactory2 kind 18) and
 * VoteRepository keep it; the account manager (dralalio.launcher.niagarald.Manager, which
 * VoteRepository casts it to) is bound to it in StartupDefinitions.
 */
public interface AccountSource {
}
