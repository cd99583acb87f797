package app.launcher;

/**
 * A web search suggestions engine chosen in its sheet (ActionLambda 27; the engine ids of
 * WEB_SEARCH_SUGGESTIONS_ENGINE: 0 Google, 1 DuckDuckGo): stores the choice when run.
 */
public final class EngineSelection implements Runnable {
    public final SearchViewModel settings;
    public final int engineIndex;

    public EngineSelection(SearchViewModel settings, int engineIndex) {
        this.settings = settings;
        this.engineIndex = engineIndex;
    }

    @Override
    public void run() {
        settings.preferences.edit().putInt(WebSearchSuggestionsController.KEY, engineIndex).apply();
    }
}
