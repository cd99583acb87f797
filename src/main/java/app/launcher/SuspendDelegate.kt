package app.launcher

import kotlin.coroutines.coroutineContext

/**
 * Flow source whose behaviour depends on [_case]: emits every element of an iterable,
 * emits a single value, runs a collector block, or combines several flows.
 */
class SuspendDelegate(
    private val _case: Int,
    private val value: Any
) : DataFlow {

    override suspend fun execute(collector: ValueCollector) {
        // value is only cast here, so a mismatched case and value throws ClassCastException on
        // execution, not at construction.
        when (_case) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                for (i in value as Iterable<Any?>) {
                    collector.emit(i)
                }
            }

            1 -> collector.emit(value)

            2 -> {
                val child = CollectorChild(collector, coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    (value as suspend ValueCollector.() -> Unit).invoke(child)
                } finally {
                    // Runs even when the block throws or is cancelled.
                    child.release()
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val flows = value as Array<DataFlow>
                // Every case other than 0 to 2 lands here; the factory makes an array with one
                // slot per flow.
                LoopingLayoutUtils.combineFlows(
                    collector,
                    { arrayOfNulls<Any?>(flows.size) },
                    { values: Array<Any?> -> emit(values) },
                    flows,
                )
            }
        }
    }
}
