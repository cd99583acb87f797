package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The clock and the widget stack swapped places (SWAP_CLOCK_WITH_WIDGET changed): on the home
 * page's scope, its at-a-glance row and widget stack are built again for the new layout, as after
 * any layout settings change.
 */
class SwapClockTask(
    private val controller: HomeScreenController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.onSettingsChanged()
    }
}
