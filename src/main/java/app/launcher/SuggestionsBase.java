package app.launcher;

import android.content.SharedPreferences;

/**
 * A search source whose results arrive later (WebSearchSuggestions: the web engine's suggestions):
 * for a typed query it says whether a fetch is worth starting and hands out the flow that fetches.
 * It listens to the launcher's preferences; by default a change does nothing.
 */
public abstract class SuggestionsBase implements SharedPreferences.OnSharedPreferenceChangeListener {
    /** Whether suggestions are fetched for query at all. */
    public abstract boolean shouldFetch(String query);

    /** The suggestions for query; previousQuery is the text typed before it (the fetch waits on it). */
    public abstract SuggestionSource loadSuggestions(String query, String previousQuery);

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    }
}
