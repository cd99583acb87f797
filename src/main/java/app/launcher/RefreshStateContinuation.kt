/*
 * Suspends the receiver until its refresher's await call returns.
 */
package app.launcher

private suspend fun RefreshHost.await() {
    refresher.await()
}
