/*
 * Starts doVibrateL with SpringStep 3, suspends 160 ms, then starts it with SpringStep 4, both on
 * the layout's homeLayout and sharing maxDistance.
 */
package app.launcher

import dralalio.launcher.ui.RubberBandLayout
import kotlinx.coroutines.delay

suspend fun rubberBandSpringJob(
    rubberBandLayout: RubberBandLayout,
    maxDistance: Float
) {
    rubberBandLayout.homeLayout.doVibrateL(
        2,
        SpringStep(3, maxDistance)
    ).start(rubberBandLayout)
    delay(160) // Pause before the second step
    rubberBandLayout.homeLayout.doVibrateL(
        2,
        SpringStep(4, maxDistance)
    ).start(rubberBandLayout)
}
