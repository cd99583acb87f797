package app.launcher

import kotlin.time.Duration

/**
 * A recent use of one app (AppUseSurveyManager.findRecentSession): the app and the session the
 * unwanted-app-use survey asks about (SurveyRequest's survey variant names the app).
 */
class AppSession(@JvmField val appInfo: AppInfo, @JvmField val session: UsageSession)

/** One continuous use of an app: its package, start and end (wall clock, ms) and length. */
data class UsageSession(
    val packageName: String,
    val startTime: Long,
    val endTime: Long,
    val duration: Duration
)
