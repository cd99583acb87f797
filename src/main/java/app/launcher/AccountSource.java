package app.launcher;

/**
 * Koin type of the account backend's API as AboutController (ComponentFactory2 kind 18) and
 * VoteRepository keep it; no class that registers it is in the code yet.
 */
public interface AccountSource {
}
