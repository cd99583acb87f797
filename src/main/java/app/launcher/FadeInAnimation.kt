/*
 * Swaps the accept button for a progress bar. The button fades out over 250 ms, and then the bar
 * is shown and fades in over one second; that second fade is not awaited.
 */
package app.launcher

import android.view.View

class FadeInAnimation(
    private val screen: AcceptScreen
) {

    suspend fun run() {
        screen.acceptButton.animate()
            .alpha(0f)
            .setInterpolator(Interpolators.holder)
            .setDuration(250L)
            .await()

        screen.progressBar.visibility = View.VISIBLE
        screen.progressBar.animate()
            .alpha(1f)
            .setInterpolator(Interpolators.prefs)
            .setDuration(1000L)
    }
}
