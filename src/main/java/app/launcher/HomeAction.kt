package app.launcher

/**
 * The home activity's list and search actions, as HomeActionContinuation (label 2) carries them
 * out on HomeActivity; only the order matters there.
 */
enum class HomeAction {
    /** Jump the app list to the top. */
    SCROLL_TO_TOP,
    /** Scroll the content list smoothly to the top. */
    SMOOTH_SCROLL_TO_TOP,
    RESET_LIST,
    UPDATE_LAYOUT,
    /** Drop the dragged item: start the move with the drag's session. */
    DROP,
    DISALLOW_INTERCEPT,
    ALLOW_INTERCEPT,
    /** Collapse the search results (only while they show). */
    COLLAPSE,
    EXPAND,
    /** Reset the list, focus the search field and show the keyboard. */
    FOCUS_SEARCH,
    /** Open the home menu dialog. */
    OPEN_MENU,
}
