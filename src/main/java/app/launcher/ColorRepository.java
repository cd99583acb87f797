package app.launcher;

/**
 * Koin type that AccountScreenAction registers with ValueFactory 4; that definition has no body in
 * the tree (it throws) and nothing looks the type up, so no member of it is known.
 */
public interface ColorRepository {
}
