package app.launcher

import java.util.concurrent.CopyOnWriteArraySet

/**
 * The listeners of a home repository: subscribe/unsubscribe from any thread; the repository
 * reports to each through forEach (over a snapshot, so a listener may unsubscribe while told).
 */
class ListenerSet<T : Any> {
    private val listeners = CopyOnWriteArraySet<T>()

    fun subscribe(listener: T) {
        listeners.add(listener)
    }

    fun unsubscribe(listener: T) {
        listeners.remove(listener)
    }

    fun forEach(action: (T) -> Unit) {
        for (listener in listeners) action(listener)
    }
}
