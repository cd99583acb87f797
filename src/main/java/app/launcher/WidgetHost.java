package app.launcher;

/**
 * Koin type of the home screen's app-widget host (DialogAction2 registers it as a singleton,
 * definition PANEL_2; ServiceFactory3 hands it to PinnedShortcutManager, b/ComponentFactory to
 * WidgetRefresher and FeedController, AddItemActivity injects it). None of its users calls a member
 * through this type; its class is not in the sources, so DialogPanel case 2 gives an empty one.
 */
public interface WidgetHost {
}
