package app.launcher

import kotlinx.coroutines.Deferred

/**
 * Something with a refresh under way (RefreshStateContinuation.kt's await() suspends until
 * [refresher] completes). No class in the tree implements it yet.
 */
interface RefreshHost {
    val refresher: Deferred<*>
}
