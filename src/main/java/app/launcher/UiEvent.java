/*
 * Eleven UI event constants. ordinal() follows declaration order, so inserting or reordering
 * constants changes it.
 */
package app.launcher;

public enum UiEvent
{
    SCROLL_TO_TOP,
    SMOOTH_SCROLL_TO_TOP,
    SCROLL_RECYCLER_VIEW_CANCEL,
    ALPHABET_SCROLL_CANCEL,
    SCROLL_TO_ITEM_INFO,
    BLOCK_TOUCH_INTERCEPTION,
    ALLOW_TOUCH_INTERCEPTION,
    PEEK_STATUS_BAR,
    HIDE_STATUS_BAR,
    SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT,
    START_EASTER_EGG_2023
}
