package app.launcher;

/**
 * The screen the launcher shows (IconEditor.getScreenState(), a BaseItemController's scope):
 * home, search, feed editing, the custom-icon overview and picker, and the app drawer.
 */
public enum ScreenState {
    HOME,
    SEARCH,
    EDIT_FEED,
    CUSTOM_ICON_OVERVIEW,
    CUSTOM_ICON,
    /** The app drawer (all apps): AppDrawerPresenter's page, the pop-up location choice beside HOME. */
    ALL,
    /** The Anycons voting list (VotingViewModel). */
    ANYCON_VOTING
}
