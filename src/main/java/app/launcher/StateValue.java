package app.launcher;

/**
 * A message queued on the preferences store's update actor (the actor whose completion hands
 * every message still queued to ServiceFactory3 kind 24): a read, or an update (DataStoreActor).
 */
public interface StateValue {
}
