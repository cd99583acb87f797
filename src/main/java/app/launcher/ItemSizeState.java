package app.launcher;

/**
 * A Koin service that list items and settings screens are handed (ThemeController, ComponentBundle,
 * SettingsController, ActionHandler, AppOptionsBuilder); its implementation is not in the tree.
 */
public interface ItemSizeState {
    /** Re-reads the state (StyledItem calls it when it is built). */
    void refresh();
}
