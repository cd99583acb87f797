/*
 * Waits 300 ms, then commits uses; cancelling during the wait skips the commit.
 */
package app.launcher

import kotlinx.coroutines.delay

private suspend fun executeDelayedFlush(owner: BatchStore) {
    delay(300)
    owner.commitUses()
}
