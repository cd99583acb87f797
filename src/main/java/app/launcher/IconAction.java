package app.launcher;

/** The choices of the sheet that offers to reset individually set icons. */
public enum IconAction {
    RESET,
    KEEP,
    ENABLE_ICON_ASSISTANT
}
