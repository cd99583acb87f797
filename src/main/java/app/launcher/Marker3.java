package app.launcher;

/** Koin type of Prefs (the details-dialog presenter; ActionKind ACTION_24 binds it as a secondary type). */
public interface Marker3 {
    /** Shows the details (options) sheet for item; manually = the user asked for it (logged). */
    void showDetails(ItemState item, boolean manually);
}
