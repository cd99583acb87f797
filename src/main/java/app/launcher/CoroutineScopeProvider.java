package app.launcher;

/**
 * Koin type that AccountScreenAction registers with SingletonDefinitions COROUTINE_SCOPE_PROVIDER;
 * that definition has no body in the tree (it throws) and nothing looks the type up, so no member
 * of it is known.
 */
public interface CoroutineScopeProvider {
}
