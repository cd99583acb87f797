/*
 * Asks the repository to prefetch the item carried by the request.
 */
package app.launcher

class PrefetchTask(
    private val repository: ItemColumns,
    private val request: PrefetchRequest
) {
    suspend fun run() {
        repository.prefetch(request.item)
    }
}
