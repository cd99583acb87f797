/*
 * Suspends on the file state's receiver call and discards its result.
 */
package app.launcher

class SuspendCallTask(
    private val source: FileState,
) {
    suspend fun run() {
        source.receiver()
    }
}
