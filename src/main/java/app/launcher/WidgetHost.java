package app.launcher;

/**
 * Koin type of the home screen's app-widget host (DialogAction2 registers it as a singleton,
 * definition PANEL_2; ServiceFactory3 hands it to PinnedShortcutManager, b/ComponentFactory to
 * WidgetRefresher and FeedController, AddItemActivity injects it). No class that registers it is
 * in the code yet; none of its users calls a member through this type.
 */
public interface WidgetHost {
}
