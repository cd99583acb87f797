/*
 * Resets the repository's state on the IO dispatcher, then replaces any running fetch job with a
 * new retrying fetch.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RestartJobTask(private val owner: WeatherRepository) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            resetState(owner)
        }
        owner.fetchJob?.cancel()
        owner.fetchJob = owner.scope.launch { fetchWeatherWithRetries(owner) }
    }
}
