package app.launcher

import android.app.Activity
import android.content.Intent
import java.lang.ref.WeakReference

/**
 * Runs work on whichever BaseActivity2 is started and waits for activity results (ActionProvider
 * is the one implementation).
 */
interface ActivityLiveData {
    /** Suspends until an activity is started and returns a weak reference to it. */
    suspend fun getActivityRef(): WeakReference<BaseActivity2>

    /** Runs block once in the lifecycle scope of the next started activity that is not finishing. */
    fun post(block: suspend (Activity) -> Unit)

    /** Starts intent on the current activity and suspends until its result arrives. */
    suspend fun startForResult(intent: Intent, requestCode: Int): ResultPayload

    /** Suspends until a result for requestCode arrives (the intent was started elsewhere). */
    suspend fun awaitResult(requestCode: Int): ResultPayload
}
