package app.launcher;

/**
 * Koin type of the app list's search filter (DialogAction2 channel 26; AbstractAppList keeps the
 * one its app source holds); nothing is called through it yet.
 */
public interface SearchFilter {
}
