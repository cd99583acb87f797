package app.launcher;

/** Where an app's icon comes from: an individual icon, its category's icon, or the fallback. */
public enum IconKind {
    INDIVIDUAL,
    CATEGORY,
    FALLBACK
}
