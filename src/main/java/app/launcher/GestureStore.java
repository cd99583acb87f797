package app.launcher;

/**
 * Koin type that the purchase screen's holders (HomeController, the contact-developer dialog's
 * view model) keep and AppBootstrap starts eagerly; no class that registers it is in the code yet.
 */
public interface GestureStore {
}
