/*
 * Returns a suspending identity function that, when run, adds a StrokePoint for each matching
 * point.
 */
package app.launcher

import java.util.ArrayList

internal fun <T> collectStrokePoints(
    points: List<GesturePoint>,
    results: ArrayList<StrokePoint>
): suspend (T) -> T = { value ->
    for (pt in points) {
        if (pt.matches()) {
            results.add(StrokePoint(1, 0, null))
        }
    }
    value
}
