package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import androidx.lifecycle.whenResumed

/**
 * Shows the navigator's top entry in an activity (DialogActionContinuation2 case 10 launches it in
 * the activity's lifecycle scope each time the top entry changes). The previous show job is
 * cancelled first and the shown entry's handler released; an entry of another access level is
 * left for its own activity. Every live activity observes the navigator, so the entry shows once,
 * over the activity in front: the last of the registry's resumed activities (an activity still
 * starting waits for its resume); those alive behind it leave it alone.
 */
class PermissionContinuation(
    private val previous: Job?,
    private val navigator: Navigator,
    private val activity: BaseActivity2,
    private val entry: BaseTitleProcessor?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
        activity.cleanupTask?.scheduleDelayed()
        activity.cleanupTask = null
        val shown = entry ?: return
        val level = shown.accessLevel
        if (level != null && level != activity.accessLevel) return
        activity.whenResumed { }
        if (activity.registry.resumedActivities.lastOrNull() !== activity) return
        if (navigator.topEntry !== shown) return
        activity.cleanupTask = shown.resolveTitle(activity)
    }
}
