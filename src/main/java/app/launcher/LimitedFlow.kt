package app.launcher

internal class LimitedFlow(
    val isEnabled: Counter,
    private val limit: Int,
    private val function: FlowFunction,
    val name: Any
) : FlowFunction {
    override suspend fun emit(v: Any?) {
        // The shared counter decides whether this value is the last one passed on.
        if (++isEnabled.count >= limit) {
            ActivityLauncher.emit(function, v, name)
        } else {
            function.emit(v)
        }
    }
}
