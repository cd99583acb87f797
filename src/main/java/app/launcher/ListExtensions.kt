package app.launcher

/** Calls action on each element from the last to the first (observers added last hear first). */
internal inline fun <T> List<T>.forEachReversed(action: (T) -> Unit) {
    for (i in indices.reversed()) {
        action(this[i])
    }
}
