package app.launcher

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.os.Process
import dralalio.launcher.Start
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.time.Duration.Companion.milliseconds

/** Usage per app (UsageStatsLoadJob): the container's usage-stats repository summed per launcher app, longest first. */
@RunWith(RobolectricTestRunner::class)
class UsageStatsLoadTest {
    @Test
    fun usePerAppIsSummedAndSortedAndUnknownPackagesAreDropped() {
        val app = RuntimeEnvironment.getApplication()
        Start.installApps()
        HomeTests.openHome()
        HomeTests.settle()
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        val t0 = 1_000_000_000L
        fun use(pkg: String, from: Long, to: Long) {
            usage.addEvent(pkg, t0 + from, UsageEvents.Event.ACTIVITY_RESUMED)
            usage.addEvent(pkg, t0 + to, UsageEvents.Event.ACTIVITY_PAUSED)
        }
        use("com.example.mail", 0, 100)
        use("com.example.mail", 200, 450)
        use("com.example.maps", 1000, 1500)
        use("com.example.unknown", 2000, 9000)
        val repository = HomeTests.get(UsageStatsRepository::class.java)
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))

        // Without usage access the source fails: the job reports it and gives null, not an empty list.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_DEFAULT)
        assertNull(runBlocking { usageStatsLoadJob(repository, t0..t0 + 10_000, Process.myUserHandle()) })

        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val perApp = runBlocking { usageStatsLoadJob(repository, t0..t0 + 10_000, Process.myUserHandle()) }!!
        assertEquals(listOf("com.example.maps" to 500.milliseconds, "com.example.mail" to 350.milliseconds),
            perApp.map { it.first.itemContext.packageName to it.second })
    }
}
