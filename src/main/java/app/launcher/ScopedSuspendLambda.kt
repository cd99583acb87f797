package app.launcher

/** Wraps [block] so that the result it produces is marked as done once the block returns. */
fun markDoneAfter(
    block: suspend (CompletableResult) -> CompletableResult,
): suspend (CompletableResult) -> CompletableResult = { result ->
    val completed = block(result)
    completed.done.set(true)
    completed
}
