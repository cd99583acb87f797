package app.launcher

internal suspend fun NotificationChannelManager.requestNotificationPermission(card: NoticeCard) {
    val requester = context as PermissionRequester
    // The cast fails unless context implements PermissionRequester; loading runs only after this
    // request returns.
    requester.requestPermission("android.permission.POST_NOTIFICATIONS")
    card.source.load(card.target, card.itemSource)
}
