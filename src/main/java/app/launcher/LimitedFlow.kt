package app.launcher

import kotlinx.coroutines.flow.FlowCollector

internal class LimitedFlow(
    val isEnabled: Counter,
    private val limit: Int,
    private val function: FlowCollector<Any?>,
    val name: Any
) : FlowCollector<Any?> {
    override suspend fun emit(v: Any?) {
        // The shared counter decides whether this value is the last one passed on.
        if (++isEnabled.count >= limit) {
            ActivityLauncher.emit(function, v, name)
        } else {
            function.emit(v)
        }
    }
}
