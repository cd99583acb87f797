package app.launcher

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Base of the purchase screen's content (PurchaseProActivity.sessionHelper, e.g. PurchaseProScreen):
 * inflates [layoutId] into the activity's container and gives the content a scope of its own, a
 * child of the activity's lifecycle scope, so the content can be cancelled without the activity.
 */
abstract class SessionHelper(
    val activity: PurchaseListener,
    @LayoutRes layoutId: Int,
) {
    val host: BaseActivity2 = activity as BaseActivity2

    val container: ViewGroup = host.getContainer()

    val view: View = host.layoutInflater.inflate(layoutId, container, false)

    val scope: CoroutineScope = host.lifecycleScope.coroutineContext.let {
        CoroutineScope(it + SupervisorJob(it[Job]))
    }

    /** Whether the activity is started; set by resume() and pause(). */
    var isResumed: Boolean = false
        private set

    init {
        container.addView(view)
    }

    abstract suspend fun onEnterContent()

    abstract suspend fun fadeOutAndRemove()

    /** Keeps the content clear of what covers the bottom of the screen, [value] pixels high. */
    abstract fun setBottomInset(value: Int)

    abstract suspend fun fadeInAndAnimateList()

    /** An overlay of [height] pixels now covers the bottom of the screen (PurchaseOverlayBase). */
    fun updateHeight(height: Int) {
        setBottomInset(height)
    }

    /** The activity started (PurchaseProActivity.onStart). */
    open fun resume() {
        isResumed = true
    }

    /** The activity stopped (PurchaseProActivity.onStop). */
    open fun pause() {
        isResumed = false
    }
}
