/*
 * Awaits the query result, then disconnects unless it is null; true first marks the lock changed.
 */
package app.launcher

class FlagWatcherJob(private val owner: ConnectionController) {

	suspend fun run() = with(owner) {
		when(queryHelper.awaitResult()) {
			null -> return@with
			true -> lock.markChanged(AccountScreenAction.item26)
			false -> {}
		}
		disconnect()
	}
}
