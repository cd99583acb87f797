/*
 * Waits one millisecond, then calls performHaptic only when expanded.
 */
package app.launcher

import kotlinx.coroutines.delay

suspend fun SystemConstraintScreen.revealViewGroup(expanded: Boolean, helpScreen: HelpScreen) {
    delay(1)
    if (expanded) {
        homeLayout.performHaptic(helpScreen.getContainer())
    }
}
