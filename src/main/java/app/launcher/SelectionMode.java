package app.launcher;

/** How the icon editor selects items; it opens with NONE (AppBootstrap builds its selection so). */
public enum SelectionMode {
    NONE
}
