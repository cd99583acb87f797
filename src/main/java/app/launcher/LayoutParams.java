package app.launcher;

/**
 * Koin type registered by DialogAction2 (DialogPanel kind 3, whose class is not in the code: it
 * builds an empty one); ServiceFactory2 hands it to ScreenDependencies, which only keeps it.
 */
public interface LayoutParams {
}
