package app.launcher

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.os.Process
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.time.Duration.Companion.minutes

/** Usage tracking: the system's usage events summarised into each app's foreground sessions. */
@RunWith(RobolectricTestRunner::class)
class UsageTrackerTest {
    @Test
    fun eachAppsSessionsComeFromItsResumesAndPausesAndNeedUsageAccess() {
        val app = RuntimeEnvironment.getApplication()
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        val t0 = 1_000_000_000L
        val min = 60_000L
        usage.addEvent("com.example.mail", t0, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.maps", t0 + 5 * min, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.mail", t0 + 10 * min, UsageEvents.Event.ACTIVITY_PAUSED)
        usage.addEvent("com.example.maps", t0 + 20 * min, UsageEvents.Event.ACTIVITY_STOPPED)
        // A resume paused at the same moment is no session.
        usage.addEvent("com.example.clock", t0 + 25 * min, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.clock", t0 + 25 * min, UsageEvents.Event.ACTIVITY_PAUSED)
        usage.addEvent("com.example.mail", t0 + 30 * min, UsageEvents.Event.ACTIVITY_RESUMED)
        val tracker = GlobalContext.get().get<UsageTracker>()

        // Without usage access (the system's default for it) the tracker reads nothing.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_DEFAULT)
        assertTrue(runBlocking { tracker.queryUsage(t0..t0 + 60 * min) }.exceptionOrNull() is SecurityException)

        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val sessions = runBlocking { tracker.queryUsage(t0..t0 + 60 * min) }.getOrThrow() as Map<*, *>
        // Mail's last session is still running at the end of the range and ends there.
        assertEquals(listOf(SessionRecord(t0, 10.minutes), SessionRecord(t0 + 30 * min, 30.minutes)), sessions["com.example.mail"])
        assertEquals(listOf(SessionRecord(t0 + 5 * min, 15.minutes)), sessions["com.example.maps"])
        assertEquals(emptyList<SessionRecord>(), sessions["com.example.clock"])
    }
}
