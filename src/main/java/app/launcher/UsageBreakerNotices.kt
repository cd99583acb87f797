package app.launcher

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import dralalio.launcher.R

/**
 * The usage breaker's notifications (NoticeHelper): the ongoing usage notification (id 2, on the
 * breaker's channel) that onUsage posts for an active counted use and cancels otherwise, and the
 * feature toggles (indicators) MediaUsageMonitor marks the breaker on or off in.
 */
class UsageBreakerNotices(
    private val context: Context,
    override val indicators: NotificationToggles,
) : NoticeHelper {
    override val notificationManager: NotificationManager =
        context.getSystemService(NotificationManager::class.java)!!

    override suspend fun onUsage(usage: ResultWithErrors, isActive: Boolean) {
        if (!isActive) {
            notificationManager.cancel(null, 2)
            return
        }
        val notification = Notification.Builder(context, ToggleItem.USAGE_BREAKER.channelId)
            .setSmallIcon(R.drawable.ic_ip_act_alert)
            .setContentTitle(context.getString(R.string.usage_breaker))
            .setContentText(ArrayHolder(6).format(usage.duration).text)
            .setOngoing(true)
            .build()
        notificationManager.notify(null, 2, notification)
    }
}
