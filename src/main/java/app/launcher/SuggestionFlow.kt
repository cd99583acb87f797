package app.launcher

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * A SuggestionSource that runs block for each collector (as kotlinx's flow { } does).
 * WebSearchSuggestions builds it with kind 2 and a SuggestionRequest; no other kind is built.
 */
class SuggestionFlow(
    @JvmField val kind: Int,
    private val block: suspend (FlowCollector<List<String>>) -> Unit,
) : SuggestionSource {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        flow<List<String>> { block(this) }.collect(collector)
    }
}
