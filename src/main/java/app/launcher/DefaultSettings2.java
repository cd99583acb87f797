package app.launcher;

/** The default value a PreferenceBuilder made from a context holds. */
public enum DefaultSettings2 {
    DEFAULT
}
