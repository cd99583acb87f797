package app.launcher

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

/**
 * Flow source whose behaviour depends on [_case]: emits every element of an iterable,
 * emits a single value, runs a collector block, or combines several flows.
 */
class SuspendDelegate(
    private val _case: Int,
    private val value: Any
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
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
                // flow { } runs the block over a checking collector and releases it even when
                // the block throws or is cancelled.
                @Suppress("UNCHECKED_CAST")
                flow(value as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val flows = value as Array<Flow<Any?>>
                // Every case other than 0 to 2 lands here; the factory makes an array with one
                // slot per flow.
                combine(*flows) { values: Array<Any?> -> values }.collect(collector)
            }
        }
    }
}
