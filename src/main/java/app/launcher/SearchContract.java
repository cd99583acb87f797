package app.launcher;

/**
 * What the search page (AppSource) offers beyond the page base (BaseScreenPresenter): the query typed
 * in the toolbar, a repeat of the search, and the toolbar's input state.
 */
public interface SearchContract {
    /** Searches for query (the toolbar's text changed). */
    void setQuery(String query);

    /** Runs the current query again. */
    void onSearchRequested();

    /** The toolbar's editable search field for the current query. */
    ToolbarState buildSearchInput();
}
