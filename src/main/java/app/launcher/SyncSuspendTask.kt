/*
 * Awaits an action from the owner's scope cast to Gestures, then runs verify on its host cast to
 * Login.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

class SyncSuspendTask(private val owner: ChangelogController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.scope as Gestures).actionSource.awaitAction()
        (owner.host as Login).verify()
    }
}
