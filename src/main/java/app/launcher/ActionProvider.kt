package app.launcher

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The ActivityLiveData binding. Each BaseActivity2 observes launchRequests while started
 * (LambdaDispatcher case 1 hands it a weak reference to itself) and routes its activity results
 * to pendingRequests.
 */
class ActionProvider : ActivityLiveData, ActivityNotifier, UsageStats, Gestures {
    @JvmField
    val launchRequests = MutableLiveData<UnaryFunction>()

    // ResultRequest items, walked newest first by BaseActivity2.onActivityResult.
    @JvmField
    val pendingRequests = ListenerRegistry()

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Foreground observers (SurveyTrigger: onPositive when the home screen comes to the front,
     * onNegative when it leaves); the clock (Launcher) adds itself.
     */
    @JvmField
    val observers = ForegroundObservers()

    class ForegroundObservers {
        @JvmField
        val list = ArrayList<SurveyTrigger>()
    }

    /**
     * Runs action once, on the first started activity that observes it (LiveData hands its last
     * value to each observer that starts later, so the flag keeps it to one run). Set on the main
     * thread rather than with postValue, which would drop all but the last of quick requests.
     */
    fun launch(action: (WeakReference<BaseActivity2>) -> Unit) {
        val request = object : UnaryFunction {
            var done = false

            @Suppress("UNCHECKED_CAST")
            override fun transform(obj: Any?): Any {
                if (!done) {
                    done = true
                    action(obj as WeakReference<BaseActivity2>)
                }
                return Unit
            }
        }
        mainHandler.post { launchRequests.value = request }
    }

    override fun post(block: suspend (Activity) -> Unit) {
        launch { ref ->
            val activity = ref.get()
            if (activity != null && !activity.isFinishing) {
                activity.lifecycleScope.launch { block(activity) }
            }
        }
    }

    override suspend fun getActivityRef(): WeakReference<BaseActivity2> =
        suspendCancellableCoroutine { cont -> launch { ref -> cont.resume(ref) } }

    /** ActivityNotifier (FontManager): restarts the next started activity, launched from scope. */
    override fun observe(scope: CoroutineScope) {
        scope.launch { this@ActionProvider.launch { ref -> ref.get()?.restart() } }
    }

    override suspend fun awaitResult(requestCode: Int): ResultPayload =
        suspendCancellableCoroutine { cont ->
            val request = ResultRequest(requestCode, this) { payload -> cont.resume(payload) }
            pendingRequests.add(request)
            cont.invokeOnCancellation { pendingRequests.remove(request) }
        }

    /**
     * UI events for the started activities (ThemeTaskLambda 5: the look page's status-bar switch
     * sends HIDE_STATUS_BAR); an activity collects them while it is shown. Events sent while none
     * collects are buffered up to the capacity, then the oldest are dropped.
     */
    @JvmField
    val uiEvents = MutableSharedFlow<UiEvent>(extraBufferCapacity = 8, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun performAction(event: UiEvent) {
        uiEvents.tryEmit(event)
    }

    /**
     * Gestures (SyncSuspendTask: the rate prompt after a seen changelog): the user's next action is
     * the next UI event sent (performAction: the search button, a page shown again, the status-bar
     * switch, a touch on a widget); events sent before the wait began do not count.
     */
    override val actionSource: GestureSource = object : GestureSource {
        override suspend fun awaitAction() {
            uiEvents.first()
        }
    }

    /**
     * The UI-event sender as the search screen names it (AppSource's usageStats, the UsageStats
     * Koin type, is this class:
     * ContextActionHandler 1 asks for the keyboard); dispatch is performAction.
     */
    @JvmField
    val dispatcher = EventSender()

    /** AppSource's name for dispatcher (its keyboard request when the FAB is tapped). */
    @JvmField
    val events = dispatcher

    inner class EventSender {
        fun dispatch(event: UiEvent) = performAction(event)
    }

    override suspend fun startForResult(intent: Intent, requestCode: Int): ResultPayload {
        // The launch runs later on the main thread, so the request below is pending before it runs.
        launch { ref -> ref.get()?.startActivityForResult(intent, requestCode) }
        return awaitResult(requestCode)
    }
}
