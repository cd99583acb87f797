package app.launcher;

import android.content.SharedPreferences;

/**
 * A source of search-screen results (AppSearchItem: calculator and "more apps" rows; AppSearchProvider:
 * the private-space row): for a query it says whether it has a result and builds that row. It listens
 * to the launcher's preferences (the search screen registers its providers; ContextActionHandler gets
 * one as its listener); by default a change does nothing. Not the web engine SearchProvider.
 */
public abstract class SearchResultProvider implements SharedPreferences.OnSharedPreferenceChangeListener {
    /** Whether this provider offers a result for query. */
    public abstract boolean matchesQuery(String query);

    /** The result row for query, or null when there is none. */
    public abstract LaunchCallback createItem(String query);

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    }
}
