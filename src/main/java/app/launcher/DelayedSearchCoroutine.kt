/*
 * Launches a DelayedSearchAction in the background, built from the launcher screen's components,
 * after first waiting 500 ms when collecting is true.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.delayedSearchCoroutine(
    collecting: Boolean,
    items: ActionsProvider,
) {
    if (collecting) {
        delay(500L)
    }

    // This is positional destructuring, so the second component is passed as dialogManager and the
    // third as launcherListener.
    val (store, data, dimensions, aboutStore) = items.launcherScreen

    items.scope.runInBackground(
        DelayedSearchAction(
            itemListener = items.itemEventListener,
            dialogManager = data,
            launcherListener = dimensions,
            store = store,
            aboutStore = aboutStore
        )
    )
}
