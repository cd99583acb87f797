package app.launcher;

/**
 * The home search bar, a Koin type (a secondary type of a singleton definition in WizardStep).
 * The members read through it come with the drawer and search.
 */
public interface SearchBar {
}
