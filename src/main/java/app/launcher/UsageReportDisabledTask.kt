package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched when the user opts out of usage reports: cancels the weekly and one-time uploads (WorkNames 2, 3). */
class UsageReportDisabledTask(
    private val manager: UsageReportManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.workScheduler.cancelWork(2)
        manager.workScheduler.cancelWork(3)
    }
}
