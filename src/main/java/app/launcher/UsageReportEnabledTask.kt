package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched when the user opts in to usage reports: schedules the periodic upload. */
class UsageReportEnabledTask(
    private val manager: UsageReportManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.scheduleUsageReportWork()
    }
}
