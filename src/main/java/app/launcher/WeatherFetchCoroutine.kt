/*
 * Fetches the forecast into the repository, retrying unreachable-server errors five times with
 * doubling delays and then making one last attempt. Other no-data errors stop retrying at once,
 * and any other exception propagates. Success is always stored, but a failure replaces stored data
 * only when none exists or it is old.
 */
package app.launcher

import dralalio.launcher.util.exception.ServerUnreachableException
import dralalio.launcher.weather.NoWeatherDataException
import kotlinx.coroutines.delay

suspend fun fetchWeatherWithRetries(cache: WeatherRepository) {
    var retryDelay = 16000L
    val maxDelay = Long.MAX_VALUE
    val maxAttempts = 5
    var attempt = 0
    var result: Any? = null
    var failedEx: Exception? = null

    while (attempt < maxAttempts) {
        try {
            result = cache.fetchForecast()
            failedEx = null
            break
        } catch (ex: Exception) {
            if (ex is NoWeatherDataException) {
                val cause = ex.reason
                // Only an unreachable server is retried. The failure is stored only over an
                // existing failure, so good cached data survives, then the code waits for the
                // network before the delay.
                if (cause is ServerUnreachableException) {
                    val prevResult = cache.state
                    if (prevResult is Failure) {
                        cache.storeResult(Failure(ex))
                    }
                    (cache.store as Wizard).waitForNetwork()
                } else {
                    failedEx = ex
                    break
                }
            } else {
                throw ex
            }
        }

        delay(retryDelay)
        // Delays run 16000, 32000, 64000, 128000 and 256000 ms across the five attempts.
        retryDelay = (retryDelay * 2.0).toLong().coerceAtMost(maxDelay)
        attempt++
    }

    // All retries used up: one last attempt, its failure is final
    if (attempt >= maxAttempts) {
        try {
            result = cache.fetchForecast()
        } catch (ex: Exception) {
            if (ex is NoWeatherDataException) {
                failedEx = ex
            } else {
                throw ex
            }
        }
    }

    if (failedEx != null) {
        result = Failure(failedEx)
    }

    val now = System.currentTimeMillis()
    if (result !is Failure) {
        cache.storeResult(result!! as WeatherData)
        val expiresAt = cache.expiresAt
        // Expiry moves forward only once it has lapsed, so a success leaves an unexpired window
        // unchanged.
        if (now > expiresAt) {
            cache.expiresAt = cache.cacheDuration() + now
        }
    } else {
        val state = FetchResult.getOrNull(cache.state) as WeatherData?
        var shouldStore = false
        if (state == null) {
            shouldStore = true
        } else if (now > state.createdTimestamp + 43200000L) {
            // stored data is older than 12 hours
            shouldStore = true
        }
        if (shouldStore) {
            cache.storeResult(result!!)
        }
        // Expiry is reset even on failure, so the cache window restarts from now.
        cache.expiresAt = cache.cacheDuration() + now
    }
}
