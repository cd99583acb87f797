package app.launcher

import java.util.Collections

/** Helpers for lists kept sorted by a comparator. */
object SortedLists {
    /** Inserts [item] at its sorted place in [list] (after equal items' search position). */
    @JvmStatic
    fun <T> insert(list: MutableList<T>, item: T, comparator: Comparator<in T>) {
        val pos = Collections.binarySearch(list, item, comparator)
        list.add(if (pos < 0) -(pos + 1) else pos, item)
    }
}
