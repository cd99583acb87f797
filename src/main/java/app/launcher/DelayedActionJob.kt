package app.launcher

class DelayedActionJob(private val owner: SearchPresenter) {

	suspend fun run() {
		// Waits for the pause before the search refreshes.
		LazyFactory.pause(500);
		owner.refreshSearch()
	}
}
