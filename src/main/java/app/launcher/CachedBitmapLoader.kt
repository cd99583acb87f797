/*
 * Returns a shortcut icon drawable, trying stored bytes first unless a refresh is requested, then
 * falling back to a ShortcutIconFetch run on the Default dispatcher. Only a fetched, non-null
 * bitmap on a non-refresh call is written back, and that save runs in a coroutine launched in the
 * caller's scope.
 */
package app.launcher

import android.database.SQLException
import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal class CachedBitmapLoader(
    private val request: CacheKey,
    private val bitmapSource: BitmapSource,
    private val refresh: Boolean,
    private val fromDisk: Boolean
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (!refresh) {
            // A SQLException is reported and treated like a missing entry, so the load continues
            // to the fetch instead of failing.
            val bytes = try {
                if (fromDisk)
                    bitmapSource.store.readDisk(request.entry.id)
                else
                    bitmapSource.store.read(request.entry.id)
            } catch (e: SQLException) {
                ErrorReporter.report(e)
                null
            }

            // Empty bytes, or bytes that cannot be decoded, leave cached null and fall through to
            // the fetch.
            val cached = bytes
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    try {
                        BitmapFactory.decodeByteArray(it, 0, it.size, null)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                }
                ?.let(::BitmapIconDrawable)

            if (cached != null) return cached
        }

        val fetched = withContext(
            Dispatchers.Default,
            ShortcutIconFetch(null, request, bitmapSource, fromDisk, refresh)
        ) as BitmapIconDrawable?

        // Stores the freshly loaded bitmap without waiting for it
        if (fetched != null && !refresh) {
            // The save is launched rather than awaited, so the caller gets the drawable before the
            // write finishes.
            scope.launch(block = SaveBitmapLambda(fetched, request, fromDisk, bitmapSource, null))
        }

        return fetched
    }
}
