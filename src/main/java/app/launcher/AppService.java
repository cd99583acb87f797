package app.launcher;

/**
 * Koin type that KoinServiceProvider 8 looks up (a lazy injection); no class builds that case or
 * registers the type in the tree, so no member of it is known.
 */
public interface AppService {
}
