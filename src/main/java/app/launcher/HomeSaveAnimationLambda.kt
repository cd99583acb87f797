/*
 * Animates a view out with a fade, spin and shrink, then saves the activity's container to a file
 * while the view is gone. On success it shows a toast naming the destination folder, then springs
 * the view back in with an overshoot.
 */
package app.launcher

import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.Toast
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.util.FileSaver.FileSaveException
import kotlinx.coroutines.CoroutineScope

internal class HomeSaveAnimationLambda(
    private val `$viewHolder`: kotlin.jvm.internal.Ref.ObjectRef<*>,
    private val `$postSelectionResultPlaceholder`: HomeScreenshotSaver,
    private val `$instance`: HomeActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val v = `$viewHolder`.element as View
        // Alpha and rotation are reset first so the out-animation always starts from a fully
        // visible, upright state.
        v.alpha = 1F
        v.rotation = 0F
        awaitAnimator(
            v.animate().alpha(0F).setInterpolator(Interpolators.standard).setDuration(1000L)
                .rotation(180F).scaleX(0.8f)
                .scaleY(0.8f)
        )
        v.visibility = View.GONE
        try {
            `$postSelectionResultPlaceholder`.saveFile(`$instance`.container)
            Toast.makeText(
                `$instance`,
                "\ud83d\udcbe to " + if (FeatureFlags.picturesFolder) "Pictures folder" else "App's pictures folder",
                Toast.LENGTH_SHORT
            ).show()
        } catch (fileSaveException: FileSaveException) {
            // A failed save goes to the variant's onResult with a null second argument instead of
            // the toast, and the view is still restored below.
            `$postSelectionResultPlaceholder`.variant.onResult(fileSaveException, null)
        }
        v.visibility = View.VISIBLE
        awaitAnimator(
            v.animate().alpha(1F).setInterpolator(OvershootInterpolator()).setDuration(250L)
                .scaleX(1F).scaleY(1F).rotation(0F)
        )
    }
}
