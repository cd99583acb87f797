package app.launcher;

/**
 * The details host that the shown screen attaches to Prefs (Prefs.view): delegate is the screen's
 * DetailsComponents, entry the DetailsHost that shows an item's details. With none attached, Prefs
 * shows nothing.
 */
public final class PrefsView {
    public final Object delegate;
    public final Object entry;

    public PrefsView(DetailsComponents delegate, DetailsHost entry) {
        this.delegate = delegate;
        this.entry = entry;
    }
}
