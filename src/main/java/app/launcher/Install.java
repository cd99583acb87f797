package app.launcher;

/**
 * Koin type of ProfileHost (ActionKind ACTION_5 binds it): the registry of BroadcastListeners that
 * ProfileHost's receiver notifies.
 */
public interface Install {
    ListenerRegistry getScope();
}
