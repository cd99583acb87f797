package app.launcher;

/**
 * The home grid's measurements, implemented by HomeTopPaddingController and resolved from Koin;
 * the members read through it come with the home screen controllers.
 */
public interface AppGridController {
}
