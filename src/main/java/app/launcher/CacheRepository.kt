package app.launcher

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Deferred

/**
 * Holds AppBootstrap's four parallel start-up loads; load() waits for all of them and bundles their
 * results into the startup request that the container hands out.
 */
class CacheRepository(
    val context: Context,
    private val config: Deferred<*>,
    private val preferences: Deferred<*>,
    private val store: Deferred<*>,
    private val files: Deferred<*>,
) {
    suspend fun load(): StartupRequest = StartupRequest(
        preferences.await() as SharedPreferences,
        config.await() as RemoteConfig,
        store.await() as LoadData,
        files.await(),
    )
}
