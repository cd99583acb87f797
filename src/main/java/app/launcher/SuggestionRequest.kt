package app.launcher

import android.util.LruCache
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * One fetch of web search suggestions (WebSearchSuggestions.loadSuggestions): a query already
 * fetched is answered from the source's recent results (a non-empty answer); otherwise it waits out the typing
 * (debounce), asks the engine selected at that moment, keeps and emits the answer. While the source counts the
 * network as metered (Data Saver on) nothing is fetched and an empty list is emitted.
 * completion is the decompiled lambda's continuation slot (null at the call site).
 */
internal class SuggestionRequest(
    private val source: WebSearchSuggestions,
    private val query: String,
    private val previousQuery: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<List<String>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<String>>) {
        @Suppress("UNCHECKED_CAST")
        val history = source.lazyHistory.value as LruCache<String, List<String>>
        val known = history.get(query)
        if (known != null) {
            source.recentQueries = known
            collector.emit(known)
            return
        }
        source.debounce(query, previousQuery)
        if (source.isMetered()) {
            collector.emit(emptyList())
            return
        }
        // The engine selected now: a change of engine while home is open takes effect at the next request.
        val engine = source.settings.selectedEngine()
        @Suppress("UNCHECKED_CAST")
        val suggestions = engine.search(query) as List<String>
        // An empty answer (no network, a failed request) is not kept, so a retry fetches again.
        if (suggestions.isNotEmpty()) history.put(query, suggestions)
        source.recentQueries = suggestions
        collector.emit(suggestions)
    }
}
