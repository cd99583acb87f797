package app.launcher

/**
 * The search results' filter (HomeActionContinuation label 5): as results arrive, the collector
 * hands it a source over the results gathered so far; it re-filters them against [query] on
 * [update]. While no query is typed it updates once after [needsUpdate] was set (the collector
 * clears the flag).
 */
abstract class ResultsFilter {
    /** The results gathered so far (a copy per arrival). */
    var source: Any? = null

    var needsUpdate: Boolean = true

    /** The query typed now; empty while none is. */
    var query: CharSequence = ""

    /** Re-filters [source] against [query] and shows the result. */
    abstract fun update()
}
