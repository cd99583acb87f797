package app.launcher;

/**
 * The launcher-apps service (packages, activities, shortcuts of every user profile), resolved
 * through Koin by this type; ShortcutCallback implements it and callers cast to it.
 */
public interface IconService {
}
