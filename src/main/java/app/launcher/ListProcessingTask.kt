/*
 * Suspending wrapper that passes the list straight to the processor.
 */
package app.launcher

internal suspend fun ListProcessor.processList(list: ArrayList<*>) {
    process(list)
}
