package common;

/**
 * Binds the home search bar's views to the search state. Only HomeActivity names it; its members
 * come with the drawer and search.
 */
public final class SearchBarBinder {
}
