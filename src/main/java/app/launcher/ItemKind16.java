package app.launcher;

/**
 * Koin type that ServiceFactory2 hands to ActionHandler (also kept by PopupPresenter); no class
 * that registers it is in the code yet.
 */
public interface ItemKind16 {
}
