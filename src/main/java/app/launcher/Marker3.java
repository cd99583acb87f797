package app.launcher;

/** Koin type of Prefs (the details-dialog presenter; ActionKind ACTION_24 binds it as a secondary type). */
public interface Marker3 {
}
