/*
 * Runs the store's vote reset on the IO dispatcher and suspends the caller until the reset
 * finishes.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetVotesJob(private val store: VoteStore) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            store.resetVotes()
        }
    }
}
