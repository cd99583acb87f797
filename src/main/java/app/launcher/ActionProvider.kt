package app.launcher

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import java.lang.ref.WeakReference
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The ActivityLiveData binding. Each BaseActivity2 observes launchRequests while started
 * (LambdaDispatcher case 1 hands it a weak reference to itself) and routes its activity results
 * to pendingRequests.
 */
class ActionProvider : ActivityLiveData {
    @JvmField
    val launchRequests = MutableLiveData<UnaryFunction>()

    // ResultRequest items, walked newest first by BaseActivity2.onActivityResult.
    @JvmField
    val pendingRequests = ListenerRegistry()

    /**
     * Runs action once, on the first started activity that observes it (LiveData hands its last
     * value to each observer that starts later, so the flag keeps it to one run).
     */
    fun launch(action: (WeakReference<Activity>) -> Unit) {
        launchRequests.postValue(object : UnaryFunction {
            var done = false

            @Suppress("UNCHECKED_CAST")
            override fun transform(obj: Any?): Any {
                if (!done) {
                    done = true
                    action(obj as WeakReference<Activity>)
                }
                return Unit
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getActivityRef(): WeakReference<BaseActivity2> =
        suspendCancellableCoroutine { cont -> launch { ref -> cont.resume(ref as WeakReference<BaseActivity2>) } }

    override suspend fun awaitResult(requestCode: Int): ResultPayload =
        suspendCancellableCoroutine { cont ->
            val request = ResultRequest(requestCode, this) { payload -> cont.resume(payload) }
            pendingRequests.add(request)
            cont.invokeOnCancellation { pendingRequests.remove(request) }
        }

    override suspend fun startForResult(intent: Intent, requestCode: Int): ResultPayload {
        // The launch is posted to the main thread, so the request below is pending before it runs.
        launch { ref -> ref.get()?.startActivityForResult(intent, requestCode) }
        return awaitResult(requestCode)
    }
}
