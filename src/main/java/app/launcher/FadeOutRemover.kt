/*
 * Fades the overlay view to fully transparent over 250 ms, and only then removes the lock view
 * from the host's parent and finishes the overlay.
 */
package app.launcher

internal class FadeOutRemover(private val overlay: FadeTarget) {

  suspend operator fun invoke() {
    val animator =
      overlay.view.animate().alpha(0.0f).setInterpolator(Interpolators.fadeOut).setDuration(250L)
    TextFormatter.awaitAnimation(animator)
    overlay.host.parent().removeView(overlay.lock)
    overlay.finish()
  }
}
