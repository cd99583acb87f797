package app.launcher;

/** Koin type the Sorter is built with (ServiceFactory4 kind 5); nothing is called through it. */
public interface PreferenceStore {
}
