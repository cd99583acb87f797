package app.launcher;

/** The choices of the dialog shown for apps the icon pack has no icon for. */
public enum MissingIconAction {
    REPLACE_MANUALLY,
    ENABLE_ICON_ASSISTANT,
    USE_DEFAULT_ICONS
}
