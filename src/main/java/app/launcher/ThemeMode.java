package app.launcher;

/** A fixed light or dark theme to draw icons with. */
public enum ThemeMode {
    DARK,
    LIGHT
}
