package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.R;

/**
 * The web search suggestions setting: which engine (WEB_SEARCH_SUGGESTIONS_ENGINE: -1 none, the
 * default; 0 Google; 1 DuckDuckGo) suggests searches as the user types. The search settings list
 * the three engines (SearchSettingsBuilder), WebSearchSuggestions asks whether one is selected.
 */
public final class WebSearchSuggestionsController {
    public static final String KEY = "dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE";

    public final SharedPreferences preferences;

    public WebSearchSuggestionsController(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final boolean hasSelectedEngine() {
        return preferences.getInt(KEY, -1) != -1;
    }

    /** The selected engine (the "none" engine when there is none). */
    public final SearchProvider selectedEngine() {
        return createEngine(preferences.getInt(KEY, -1));
    }

    /**
     * Where the engines' suggestions are asked for: the sources hold no suggestion host, so it is a
     * setting, the preference HOST_KEY or else the system property HOST_PROPERTY (the start and the
     * tests point it at the backend stand-in); an engine's endpoint is the host, its name and
     * "?q=" the query. With neither, the engines have no endpoint and suggest nothing. An engine's
     * web search page is its public one (GUESS: the sources name no search page).
     */
    public static final String HOST_KEY = "dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_HOST";
    public static final String HOST_PROPERTY = "dralalio.launcher.suggestions";

    private String endpoint(String name) {
        String host = preferences.getString(HOST_KEY, System.getProperty(HOST_PROPERTY));
        if (host == null) return null;
        return (host.endsWith("/") ? host : host + "/") + name + "?q=%s";
    }

    public final SearchProvider createEngine(int id) {
        switch (id) {
            case 0:
                return new SuggestionEngine(0, R.string.pref_google, R.drawable.ic_ip_act_travel_explore, 0, "google",
                        "https://www.google.com/search?q=%s", endpoint("google"));
            case 1:
                return new SuggestionEngine(1, R.string.pref_duckduckgo, R.drawable.ic_ip_act_travel_explore, 0, "duckduckgo",
                        "https://duckduckgo.com/?q=%s", endpoint("duckduckgo"));
            default:
                return new SuggestionEngine(-1, R.string.state_disabled, R.drawable.ic_ip_act_prohibit, 0, "none", null, null);
        }
    }
}
