package app.launcher;

/**
 * What a popup item resolves its item through (ItemNavigation.tracker; SesameAppShortcut passes it
 * on to its ItemBase). Nothing is called through this name.
 */
public interface ItemResolver {
}
