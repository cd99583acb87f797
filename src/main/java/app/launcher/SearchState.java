package app.launcher;

/**
 * The search screen a search row acts on (ContextActionHandler 1's payload: the row that puts its
 * keywords into the search field of presenter).
 */
public final class SearchState {
    public final AppSource presenter;

    public SearchState(AppSource presenter) {
        this.presenter = presenter;
    }

    /** The state's text: the query of its search screen (ActionListener 3 acts on it). */
    public String getText() {
        return presenter.query;
    }
}
