/*
 * Waits half a second, then asks the owner to refresh its search.
 */
package app.launcher

import kotlinx.coroutines.delay

class DelayedActionJob(private val owner: AppSource) {

	suspend fun run() {
		delay(500);
		owner.refreshSearch()
	}
}
