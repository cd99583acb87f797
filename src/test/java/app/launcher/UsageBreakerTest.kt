package app.launcher

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.os.Process
import dralalio.launcher.Start
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.usage.stats.UnknownAppUseException
import dralalio.launcher.usage_breaker.UsageBreakerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * The usage breaker: its controller as the container builds it (without Pro it stays off), its
 * leisure-app count. The break itself runs only with Pro, so no test here reaches it.
 */
@RunWith(RobolectricTestRunner::class)
class UsageBreakerTest {
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The installed app of a package, as the launcher stores it (read off the main thread). */
    private fun app(packageName: String): AppInfo {
        var found: AppInfo? = null
        val reader = Thread {
            found = GlobalContext.get().get<ItemManager>().itemMap.values.map { it as AppInfo }
                .first { it.itemContext.packageName == packageName }
        }
        reader.start()
        reader.join()
        return found!!
    }

    /** Home started, the mail and maps apps chosen as leisure apps, usage access granted. */
    private fun setUpLeisureApps() {
        Start.installApps()
        Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup()
        settle()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val leisure = GlobalContext.get().get<IMediaSessionObserver>().breakerGroup
        leisure.add(app("com.example.mail"))
        leisure.add(app("com.example.maps"))
    }

    @Test
    fun turnedOnWithoutProTheBreakerStaysOffAndItsScreenClosesAtOnce() {
        setUpLeisureApps()
        val controller = GlobalContext.get().get<UsageBreakerController>()
        GlobalContext.get().get<SharedPreferences>().edit()
            .putBoolean("dralalio.launcher.key.ENABLE_USAGE_BREAKER", true).commit()
        settle()
        assertTrue(controller.isEnabled())
        // The breaker runs only with Pro (the account state), which is never on here: no monitor.
        assertNull(controller.breaker)
        // Its screen, opened with no break in progress, asks nothing and closes.
        val screen = Robolectric.buildActivity(UsageBreakerActivity::class.java).setup().get()
        settle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun leisureUseIsSummedWithOverlapsCountedOnceAndOtherAppsLeftOut() {
        setUpLeisureApps()
        val usage = shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsageStatsManager::class.java))
        val t0 = 1_000_000_000L
        val min = 60_000L
        usage.addEvent("com.example.mail", t0, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.maps", t0 + 5 * min, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.mail", t0 + 10 * min, UsageEvents.Event.ACTIVITY_PAUSED)
        usage.addEvent("com.example.maps", t0 + 15 * min, UsageEvents.Event.ACTIVITY_PAUSED)
        usage.addEvent("com.example.clock", t0 + 20 * min, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.clock", t0 + 50 * min, UsageEvents.Event.ACTIVITY_PAUSED)
        usage.addEvent("com.example.mail", t0 + 55 * min, UsageEvents.Event.ACTIVITY_RESUMED)
        val breaker = GlobalContext.get().get<UsageBreaker>()

        val hour = runBlocking { breaker.queryUsageStats(t0..t0 + 60 * min) }.getOrThrow()
        // mail 10 min, maps 5 min after mail's end, mail again 5 min still running at the end; clock is no leisure app.
        assertEquals(20.minutes, hour.duration)
        assertEquals(setOf("com.example.mail", "com.example.maps"), hour.packages)
        assertEquals(setOf("com.example.mail"), hour.runningPackages)

        // Earlier, maps ran inside mail's use, then again from before mail's end: the overlap counts once.
        usage.addEvent("com.example.mail", t0 - 180 * min, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.maps", t0 - 175 * min, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.maps", t0 - 170 * min, UsageEvents.Event.ACTIVITY_PAUSED)
        usage.addEvent("com.example.maps", t0 - 160 * min, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.mail", t0 - 150 * min, UsageEvents.Event.ACTIVITY_PAUSED)
        usage.addEvent("com.example.maps", t0 - 140 * min, UsageEvents.Event.ACTIVITY_PAUSED)
        // mail 30 min, maps' first 5 min none, its next 20 min only the 10 after mail's end.
        assertEquals(40.minutes, runBlocking { breaker.queryUsageStats(t0 - 180 * min..t0 - 120 * min) }.getOrThrow().duration)

        // A range without use counts nothing; without usage access the count fails.
        assertEquals(0.minutes, runBlocking { breaker.queryUsageStats(t0 - 60 * min until t0 - 1) }.getOrThrow().duration)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        assertTrue(runBlocking { breaker.queryUsageStats(t0..t0 + 60 * min) }.exceptionOrNull() is UnknownAppUseException)
    }
}
