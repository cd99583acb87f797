/*
 * Turns a search string into at most one deep-search result and emits it. The input must end with
 * a period and contain whitespace. The text before the first whitespace is matched against each
 * engine key, and the rest becomes the query. The emitted result is handled by a
 * DeepSearchListener bound to that engine and query. Any other input emits an empty list.
 */
package app.launcher

import android.content.Context
import dralalio.launcher.R
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<Any>>.deepSearchCoroutine(data: Payload, value: String) {
    val query = value

    val deepSearch = data.deepSearch

    // Splits the input into the search engine key and the query at the first whitespace
    val input = query.trimStart().lowercase()
    // Only leading space is trimmed before the period check. "  Wiki cats." becomes key "wiki" and
    // query "cats.", while "wiki." has no whitespace and gives no match.
    val match = if (input.endsWith(".")) {
        val spaceIndex = input.indexOfFirst { it.isWhitespace() }
        if (spaceIndex == -1) {
            null
        } else {
            input.substring(0, spaceIndex) to input.substring(spaceIndex + 1).trimEnd()
        }
    } else null

    val deepSearchQuery = match?.let { (key, query) ->
        val searchEngine = deepSearch.query.value.firstOrNull { it.key == key }
        searchEngine?.let { DeepSearch(it, query) }
    }


    deepSearchQuery
        ?.let { (searchEngine, query) ->
            buildList<Any> {
                if (!data.analytics.settings().enabled) {
                    add(data.dimensions.value)
                }

                val hasQuery = query.isNotEmpty()

                // With an empty query, the engine's formatted label is the main text and there is
                // no secondary text. Otherwise, the query is the main text and the label moves to
                // the secondary line.
                add(data.dialogManager.create(
                    text = query.ifEmpty {
                        (data.context as Context).format(
                            R.string.deep_search_result_secondary_text,
                            (data.context as Context)
                                .getString(searchEngine.label)
                        ).toString()
                    },
                    secondaryText = if (hasQuery) {
                        (data.context as Context).format(
                            R.string.deep_search_result_secondary_text,
                            (data.context as Context)
                                .getString(searchEngine.label)
                        ).toString()
                    } else {
                        null
                    },
                    enabled = true,
                    flags = 412316860423L,
                    itemListener = DeepSearchListener(data, query = query, searchEngine = searchEngine)
                ))
            }
            .let { emit(it) }
        }
        ?: emit(emptyList())
}
