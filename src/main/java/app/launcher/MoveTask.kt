package app.launcher

import kotlin.coroutines.Continuation

/**
 * The launch block HomeActionContinuation 2 (ordinal 4) hands to CoroutineLauncher.launch once a
 * drag ends: moves the dragged entry with its released session on the home content. A
 * (scope, continuation) function, like SwapClockTask.
 * GUESS: the move itself (where the entry lands) is not in the tree, so the task finishes
 * without changing the layout.
 */
class MoveTask(
    val session: Any?,
    val content: AboutStore,
    val entry: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
