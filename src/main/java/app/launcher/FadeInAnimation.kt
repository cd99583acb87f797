/*
 * Fades the accept button out over 250 ms and waits for that to finish, then shows the progress
 * bar and starts its one-second fade-in without waiting.
 */
package app.launcher

import android.view.View

class FadeInAnimation(
    private val screen: FirstStartDialog
) {

    suspend fun run() {
        screen.acceptButton.animate()
            .alpha(0f)
            .setInterpolator(Interpolators.fadeOut)
            .setDuration(250L)
            .awaitEnd()

        screen.progressBar.visibility = View.VISIBLE
        screen.progressBar.animate()
            .alpha(1f)
            .setInterpolator(Interpolators.fadeIn)
            .setDuration(1000L)
    }
}
