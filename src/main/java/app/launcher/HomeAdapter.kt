package app.launcher

/**
 * HomeScreenController's name for the home list's adapter (SpanConfigSource, the adapter the home
 * RecyclerView shows) and for its change notices, handed on to the adapter and its Notifier.
 */
typealias HomeAdapter = SpanConfigSource

fun SpanConfigSource.notifyChanged(position: Int) = notifyItemChanged(position)

val SpanConfigSource.observable: SpanConfigSource.Notifier
    get() = updateCallback

fun SpanConfigSource.Notifier.notifyRangeInserted(position: Int, count: Int) = onInserted(position, count)

fun SpanConfigSource.Notifier.notifyRangeRemoved(position: Int, count: Int) = onRemoved(position, count)

fun SpanConfigSource.Notifier.notifyItemRangeChanged(position: Int, count: Int, payload: Any?) =
    onChanged(position, count, payload)

fun SpanConfigSource.Notifier.notifyMoved(fromPosition: Int, toPosition: Int) = onMoved(fromPosition, toPosition)
