/*
 * Delegates the search to the engine's intercepted call with the given context.
 */
package app.launcher

import android.content.Context

class SearchTask(
    private val engine: SearchEngine,
) {
    suspend fun run(context: Context): Any = engine.intercepted(context)
}
