package app.launcher;

/**
 * The Koin type the access-denied screen resolves from its scope (ClickDispatcher 0); its one
 * implementation is DefaultAccessInfoProvider.
 */
public interface AccessInfoProvider {
}
