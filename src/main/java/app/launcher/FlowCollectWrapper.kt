package app.launcher

import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.SendChannel

internal class FlowCollectWrapper(
    flow: SendChannel<IndexedValue<Any?>>,
    private val index: Int
) : FlowCollector<Any?> {
    private val flow: SendChannel<IndexedValue<Any?>> = flow

    override suspend fun emit(value: Any?) {
        // Each value is tagged with this collector's index so the shared channel can tell which
        // source produced it.
        flow.send(IndexedValue(index, value))
        // Gives the other collectors a chance to emit as well
        yield()
    }
}
