package app.launcher

import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.FlowCollector

internal class FlowCollectWrapper(
    flow: UpdateChannel,
    private val index: Int
) : FlowCollector<Any?> {
    private val flow: UpdateSender = flow

    override suspend fun emit(value: Any?) {
        // Each value is tagged with this collector's index so the shared channel can tell which
        // source produced it.
        flow.emit(FlowValueWrapper(index, value))
        // Gives the other collectors a chance to emit as well
        yield()
    }
}
