package app.launcher;

/**
 * The home grid's measurements, implemented by HomeTopPaddingController and resolved from Koin;
 * the members read through it come with the home screen controllers.
 */
public interface AppGridController {
    /** The search bar's top margin (SearchBarController). */
    int getMaxColumns();

    /** The search bar's height (SearchBarController). */
    int getMinRows();
}
