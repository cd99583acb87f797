package app.launcher

import kotlin.coroutines.Continuation

/**
 * The clock and the widget stack swapped places (SWAP_CLOCK_WITH_WIDGET changed): on the home
 * page's scope, its at-a-glance row and widget stack are built again for the new layout, as after
 * any layout settings change. It is the launch block HomeScreenController hands to
 * CoroutineLauncher.launch, a (scope, continuation) function that finishes without suspending.
 */
class SwapClockTask(
    // The home page (HomeScreenController), as the widget-settings listener it is.
    private val controller: WidgetUpdateListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        controller.onSettingsChanged()
        return Unit
    }
}
