package app.launcher;

/**
 * Koin type that AccountScreenAction registers with ValueFactory 27 and AppBootstrap looks up
 * eagerly at start. That definition has no body in the tree (it throws) and no member of it is
 * read anywhere.
 */
public interface SyncStore {
}
