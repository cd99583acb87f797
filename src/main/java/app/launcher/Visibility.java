package app.launcher;

/** Who may run a shortcut command (ShortcutParser.parse). */
public enum Visibility {
    PUBLIC,
    /** Only when the account config enables internal commands; the key must end in "internal". */
    INTERNAL_ONLY,
    /** Never resolved from the search bar. */
    DEBUG_VERSION_ONLY
}
