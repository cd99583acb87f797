package app.launcher;

/**
 * Koin type of the account backend's API as AboutController (ComponentFactory2 kind 18) and
 * VoteRepository keep it; DeviceStore (ComponentFactory 24) is bound to it.
 */
public interface AccountSource {
}
