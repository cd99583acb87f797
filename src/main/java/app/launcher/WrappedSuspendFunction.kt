package app.launcher

/**
 * Data flow over [delegate]; [caseIndex] selects how its values or failures reach the collector.
 */
class WrappedSuspendFunction(
    val delegate: DataFlow,
    val capture: Any,
    val caseIndex: Int) : DataFlow {

    /**
     * Any caseIndex other than 0 or 1 takes the wallpaper branch, so capture must match the type
     * that branch casts to or a ClassCastException follows.
     */
    override suspend fun invoke(collector: DataCollector) {
        when (caseIndex) {
            0 -> {
                // A failure of the delegate is passed to the captured action.
                val error = delegate.awaitError(collector)
                // A null result means the delegate completed normally, and the action is not
                // called.
                error?.let {
                    val view = capture as ActionFunction
                    view.handle(collector, it)
                }
            }
            1 -> {
                delegate.invoke(HomeActionContinuation(collector, 3, capture as Router))
            }
            else -> {
                delegate.invoke(HomeActionContinuation(collector, 6, capture as WallpaperViewModel))
            }
        }
    }
}
