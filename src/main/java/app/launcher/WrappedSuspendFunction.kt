package app.launcher

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Data flow over [delegate]; [caseIndex] selects how its values or failures reach the collector.
 */
class WrappedSuspendFunction(
    val delegate: Flow<Any?>,
    val capture: Any,
    val caseIndex: Int) : Flow<Any?> {

    /**
     * Any caseIndex other than 0 or 1 takes the wallpaper branch, so capture must match the type
     * that branch casts to or a ClassCastException follows.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (caseIndex) {
            0 -> {
                // A failure of the delegate is passed to the captured action.
                // When the delegate completes normally, the action is not called.
                delegate.catch {
                    val view = capture as suspend FlowCollector<Any?>.(Throwable) -> Unit
                    view(collector, it)
                }.collect(collector)
            }
            1 -> {
                delegate.collect(HomeActionContinuation(collector, 3, capture as Router))
            }
            else -> {
                delegate.collect(HomeActionContinuation(collector, 6, capture as WallpaperViewModel))
            }
        }
    }
}
