package app.launcher

import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the search results of the current query (SubscriptionCheck collects the search engine's
 * flow into it with kind 7, the only kind built): each list becomes the search screen's results
 * (AppSource.buildItems hands them out) and, once the page is attached, the shown list
 * (IconEditor.submitItems). GUESS: how the page asked for its redraw is not in the tree.
 */
class StateCollector(@JvmField val kind: Int, private val presenter: AppSource) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val results = value as? List<*> ?: emptyList<Any?>()
        presenter.results = results
        if (presenter.isAttached()) {
            presenter.host().submitItems(results, true)
        }
    }
}
