/*
 * Requests permission to post notifications, then reloads a notice card from its source; the task
 * class runs this as a coroutine block for one manager and card.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

internal suspend fun NotificationChannelManager.requestNotificationPermission(card: NoticeCard) {
    // Throws ClassCastException when the manager's context is not a PermissionRequester.
    val requester = context as PermissionRequester
    requester.requestPermission("android.permission.POST_NOTIFICATIONS")
    // Reload runs only after the permission request call returns.
    card.source.load(card.target, card.itemSource)
}

/** ClickAction 7's launch block: asks for POST_NOTIFICATIONS, then reloads the card. */
internal class NotificationPermissionTask(
    private val manager: NotificationChannelManager,
    private val card: NoticeCard,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = manager.requestNotificationPermission(card)
}
