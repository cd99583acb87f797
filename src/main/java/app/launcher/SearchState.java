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
}
