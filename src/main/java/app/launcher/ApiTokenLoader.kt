package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Produces the X-Niagara-APIToken for a usage id (UsageReportManager's takeout request and the
 * usage report upload). How the original derived the token is not in the sources; the app's own
 * backend (a setting, see ApiUrls) is handed the usage id itself.
 */
class ApiTokenLoader(
    private val usageId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = usageId
}
