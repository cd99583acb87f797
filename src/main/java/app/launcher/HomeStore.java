package app.launcher;

/**
 * The launcher's backend connection as Koin hands it out: a secondary type of ConnectionChecker
 * (ActionKind case 7), which callers cast back to send requests. No member is called through this
 * type.
 */
public interface HomeStore {
}
