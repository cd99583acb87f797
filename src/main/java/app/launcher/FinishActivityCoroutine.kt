/*
 * Runs the usage breaker through the activity's view model and then finishes the activity.
 * FinishActivityCoroutine wraps this as a suspend block that takes a CoroutineScope.
 */
package app.launcher

import dralalio.launcher.usage_breaker.UsageBreakerActivity

suspend fun finishUsageBreaker(activity: UsageBreakerActivity) {
	(activity.lazyViewModel.value as UsageBreakerController).runUsageBreaker();
	// Reached only after runUsageBreaker returns normally.
	activity.finish();
}

/** The activity's start coroutine (UsageBreakerActivity.onCreate launches it in its lifecycle scope). */
class FinishActivityCoroutine(
	private val activity: UsageBreakerActivity,
	@Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
	override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
		finishUsageBreaker(activity)
	}
}
