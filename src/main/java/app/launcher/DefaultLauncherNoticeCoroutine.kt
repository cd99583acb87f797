/*
 * Refreshes the default-launcher state and returns early if the prompt is suppressed; otherwise it
 * queues a dismiss action when the app was set as default within the last day, or shows the
 * notice.
 */
package app.launcher

import android.view.View

suspend fun LauncherHost.defaultLauncherNoticeCoroutine(launcherNoticeHolder: View) {
    val isPromptSuppressed = (remoteConfig as DefaultLauncherManager).refreshDefaultLauncher(true)

    if (isPromptSuppressed) {
        return
    }

    val preferences = (remoteConfig as DefaultLauncherManager).preferences

    val lastSetAsDefaultDateKey = "dralalio.launcher.key.LAST_SET_AS_DEFAULT_DATE"
    val lastSetAsDefaultTimestamp = preferences.getLong(lastSetAsDefaultDateKey, 0)

    // The window is 24 × 60 × 60 × 1000 = 86,400,000 ms, and the leading 24L keeps the arithmetic
    // in Long.
    val within24hours = TimeUtils.isWithin(lastSetAsDefaultTimestamp, 24L * 60 * 60 * 1000)

    if (within24hours) {
        val dismissNoticeEventKey = "launcher_not_staying_default_notice_seen"

        analytics.logEvent(dismissNoticeEventKey)

        (noticeHost as NoticeActionHost).addAction {
            dismissNotice()
        }
    } else {
        showNotice(launcherNoticeHolder)
    }
}
