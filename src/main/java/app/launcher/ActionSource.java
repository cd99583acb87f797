package app.launcher;

/**
 * The feed repository as Vault takes it (FeedStore, the ActionHolder): Vault listens to its feed
 * changes through the ActionHolder cast.
 */
public interface ActionSource {
}
