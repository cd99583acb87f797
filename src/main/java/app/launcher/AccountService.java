package app.launcher;

/**
 * The theme controller as the settings screens and icon code hold it (DependencyLookup 12); the
 * one implementation is ThemeController, to which callers cast.
 */
public interface AccountService {
}
