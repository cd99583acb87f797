package app.launcher;

/**
 * Koin type of the pinned-shortcut manager (PinnedShortcutManager implements it); looked up by
 * DependencyLookup 5, DialogPanel and ServiceFactory3, handed to PopupPresenter and
 * AppOptionsBuilder. No member is called through this type.
 */
public interface ExtraBundle {
}
