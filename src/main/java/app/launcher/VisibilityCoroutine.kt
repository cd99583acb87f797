package app.launcher

import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The animation content of a dialog (dialog_content_animation, set up by VisibilityAction in the
 * shown dialog's scope): the raw Lottie animation rawRes is read off the main thread while the
 * content stays invisible, then set on the content's LottieAnimationView, configured by
 * transform, repeated when loop is set, made visible and played when animate is set. An
 * animation that cannot be read leaves the content hidden. A content without an animation view
 * gets one.
 */
class VisibilityCoroutine(
    @JvmField val animate: Boolean,
    @JvmField val callback: LauncherCallback,
    @JvmField val view: View,
    @JvmField val loop: Boolean,
    @JvmField val transform: ValueTransform,
    @JvmField val rawRes: Int,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run() {
        // The content layout may hold no animation view yet: one is added to it then.
        val animationView = findAnimationView(view)
            ?: (view as? ViewGroup)?.let { group ->
                LottieAnimationView(group.context).also {
                    group.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                }
            }
            ?: return
        animationView.visibility = View.INVISIBLE
        val context = callback.context
        val result = withContext(Dispatchers.IO) {
            LottieCompositionFactory.fromRawResSync(context, rawRes)
        }
        val composition = result.value ?: return
        animationView.setComposition(composition)
        transform.transform(animationView)
        animationView.repeatCount = if (loop) LottieDrawable.INFINITE else 0
        animationView.visibility = View.VISIBLE
        if (animate) animationView.playAnimation()
    }

    private fun findAnimationView(view: View): LottieAnimationView? {
        if (view is LottieAnimationView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findAnimationView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
