package app.launcher;

/**
 * Style of an action row built by the row factory (AppSearchItem, AppSearchProvider,
 * AbstractAppList): SEARCH for the search screen's result actions, INDENTED for a row nested under
 * the one above it. A row without a style (null) is a plain action.
 */
public enum ActionType {
    SEARCH,
    INDENTED
}
