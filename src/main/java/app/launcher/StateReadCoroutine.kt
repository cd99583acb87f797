/*
 * Readable values inspect the source's current state and may suspend in awaitState; write values
 * are applied directly.
 */
package app.launcher

private suspend fun StateHolder.stateReadCoroutine(next: StateValue) {
    when (next) {
        is ReadableState<*, *> -> {
            when (val nextState = source.readState()) {
                is StateMatcher.EmptyState -> {}
                is PendingState -> if (nextState === next.marker) awaitState()
                StateMatcher.FilledState -> awaitState()
                is StateMatcher.FinalState -> error("Can't read in final state.")
                else -> {}
            }
        }
        is WriteState -> applyWrite(next)
    }
}
