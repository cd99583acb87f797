package app.launcher

import java.util.Objects
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Adds a listener to the controller's tracker, starting the tracker for its first listener,
 * and suspends until this producer is closed.
 */
suspend fun ProducerScope<Any?>.registerSource(controller: StateController) {
    val listener = StateListener(controller, this)
    val tracker = controller.tracker
    synchronized(tracker.lock) {
        // A listener already in the set is not added again and receives no initial state.
        if (tracker.listeners.add(listener)) {
            if (tracker.listeners.size == 1) {
                // The state is read before tracking starts, so the first listener gets a value at
                // once.
                tracker.currentState = tracker.readState()
                Logger.get()
                LogConfig.level
                Objects.toString(tracker.currentState)
                tracker.startTracking()
            }
            listener.onStateChanged(tracker.currentState)
        }
    }
    // Suspends until the producer closes; CloseAction then receives this same listener.
    awaitClose(CloseAction(controller, 1, listener))
}
