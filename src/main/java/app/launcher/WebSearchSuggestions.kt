/*
 * Provides web search suggestions for the launcher. shouldFetch decides whether a query is worth
 * fetching, debounce sets how long to wait first, and loadSuggestions wraps the query pair in a
 * SuggestionFlow. The metered flag is computed at construction and can afterwards only be cleared.
 * A preference listener keeps suggestionsEnabled in step with the chosen engine and launches an
 * engine refresh on config's scope.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class WebSearchSuggestions(
    val context: Context,
    val dataStore: ErrorReporter2,
    val settings: WebSearchSuggestionsController,
    val connectivity: HomeStore,
    scope: CoroutineScope,
    val config: AppSource,
    val historyStore: HistoryStore,
) : SuggestionsBase() {

    val scope: CoroutineScope = scope

    /**
     * Set only here and when the engine preference key changes.
     */
    var suggestionsEnabled = settings.hasSelectedEngine()

    var recentQueries: List<Any> = EmptyLists.empty

    var metered = false

    /**
     * Both lazies skip synchronisation, so their first read must happen on one thread; they differ
     * only in the integer given to SuggestionsInitializer.
     */
    val lazyEngines = lazy(LazyThreadSafetyMode.NONE, SuggestionsInitializer(this, 1))
    val lazyHistory = lazy(LazyThreadSafetyMode.NONE, SuggestionsInitializer(this, 0))

    init {
        // If connectivity does not also implement ConnectionChecker, this cast throws and
        // construction fails.
        val wizard = connectivity as ConnectionChecker
        metered = FeatureFlags2.experimentEnabled &&
            wizard.activeNetwork().isActiveNetworkMetered &&
            DeviceSettings.networkType(wizard.activeNetwork()) == 3
    }

    // Only re-checked while still set; once cleared it stays cleared.
    fun isMetered(): Boolean {
        if (metered) {
            val wizard = connectivity as ConnectionChecker
            metered = FeatureFlags2.experimentEnabled &&
                wizard.activeNetwork().isActiveNetworkMetered &&
                DeviceSettings.networkType(wizard.activeNetwork()) == 3
        }
        return metered
    }

    // Waits briefly before a fetch, and longer for short queries or small edits.
    suspend fun debounce(query: String, previousQuery: String) {
        delay(TRUNCATION_DELAY_MS)
        val length = query.length
        val previousLength = previousQuery.length
        // The wait is always 50 ms, plus 350 ms for queries under 7 characters or for edits of at
        // most one character. For example, 8 characters after 7 gives 9 % 5 != 0, so the wait is
        // 400 ms, while 9 after 8 gives 10 % 5 == 0, so the wait is 50 ms.
        if (length < PINCH_DEBOUNCE_MIN_LENGTH || Math.abs(length - previousLength) <= 1 && (length + 1) % 5 != 0) {
            delay(FETCHING_DELAY_MS)
        }
    }

    override fun shouldFetch(query: String): Boolean {
        // A fetch happens only when an engine is selected and QueryRules does not match the query.
        if (suggestionsEnabled) {
            val matches = QueryRules.matches(query)
            if (!matches) {
                return true
            }
        }
        return false
    }

    override fun loadSuggestions(query: String, previousQuery: String): SuggestionSource {
        val request = SuggestionRequest(this, query, previousQuery, null)
        return SuggestionFlow(2, request)
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        if (key == SUGGESTIONS_ENGINE_PREFERENCE_KEY) {
            suggestionsEnabled = settings.hasSelectedEngine()
            // The suggestions kept per query were the old engine's: the new one is asked afresh.
            (lazyHistory.value as android.util.LruCache<*, *>).evictAll()
            config.scope.launch { config.refreshEngine() }
        }
    }

    companion object
}

private const val SUGGESTIONS_ENGINE_PREFERENCE_KEY = "dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE"

private const val FETCHING_DELAY_MS = 350L

private const val TRUNCATION_DELAY_MS = 50L

private const val PINCH_DEBOUNCE_MIN_LENGTH = 7
