/*
 * Holds listeners in insertion order in the public items list and calls them newest first, through
 * a ValueTransform or a suspending callback.
 */
package app.launcher

class ListenerRegistry {
    @JvmField
    val items = ArrayList<Any?>()
    private val listeners get() = items

    fun add(listener: Any?) {
        listeners.add(listener)
    }

    /** The same as add (IconPackObserver's name). */
    fun register(listener: Any?) = add(listener)

    fun remove(listener: Any?) {
        listeners.remove(listener)
    }

    fun forEachReversed(action: ValueTransform) {
        if (listeners.isEmpty()) return
        // With [a, b, c] the order is c, b, a.
        for (i in listeners.indices.reversed()) {
            action.transform(listeners[i])
        }
    }

    suspend fun dispatchAll(montage: suspend (Any?) -> Unit) {
        if (listeners.isEmpty()) return
        for (i in listeners.indices.reversed()) {
            montage(listeners[i])
        }
    }
}
