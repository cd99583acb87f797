package app.launcher

import dralalio.launcher.usage_breaker.UsageBreakerActivity

/**
 * Throws ClassCastException unless the controller is a TextItem; finish follows runUsageBreaker.
 */
suspend fun finishUsageBreaker(activity: UsageBreakerActivity) {
	(activity.lazyViewModel.value as UsageBreakerController).runUsageBreaker();
	activity.finish();
}
