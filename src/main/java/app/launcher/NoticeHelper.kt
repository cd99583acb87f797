package app.launcher

import android.app.NotificationManager

/**
 * The usage breaker's notifications: onUsage posts (or updates) the ongoing usage notification
 * (id 2) for a counted use; MediaUsageMonitor cancels id 2 through notificationManager and marks
 * the feature on or off in indicators (its card shows while its channel is blocked).
 */
interface NoticeHelper {
    suspend fun onUsage(usage: ResultWithErrors, isActive: Boolean)

    val notificationManager: NotificationManager

    val indicators: NotificationToggles
}
