package app.launcher;

/**
 * The screen the launcher shows (IconEditor.getScreenState(), a BaseItemController's scope):
 * home, search, feed editing, and the custom-icon overview and picker.
 */
public enum ScreenState {
    HOME,
    SEARCH,
    EDIT_FEED,
    CUSTOM_ICON_OVERVIEW,
    CUSTOM_ICON
}
