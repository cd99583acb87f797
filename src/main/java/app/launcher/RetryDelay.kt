/*
 * Opens the action source, waits five seconds, refreshes any profile monitor, then reloads and
 * finishes if disabled.
 */
package app.launcher

import kotlinx.coroutines.delay

internal suspend fun CalendarTileSource.retryDelay() {
    sources.actionSource.open()
    delay(5000L)
    provider.profileMonitor?.refresh()
    if (!isEnabled) {
        owner.reload()
        finish()
    }
}
