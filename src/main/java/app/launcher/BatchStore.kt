package app.launcher

/** The store whose uses executeDelayedFlush commits after a short delay. */
interface BatchStore {
    fun commitUses()
}
