package app.launcher

import android.app.AppOpsManager
import dralalio.launcher.notification.NotificationListener
import android.os.SystemClock
import android.media.session.PlaybackState
import android.media.session.MediaSessionManager
import android.media.session.MediaSession
import android.media.MediaMetadata
import android.app.Notification
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import kotlin.time.Duration.Companion.minutes

/** The usage breaker: its controller as the container builds it, its leisure-app count, its screen. */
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

        // A range without use counts nothing; without usage access the count fails.
        assertEquals(0.minutes, runBlocking { breaker.queryUsageStats(t0 - 60 * min until t0 - 1) }.getOrThrow().duration)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        assertTrue(runBlocking { breaker.queryUsageStats(t0..t0 + 60 * min) }.exceptionOrNull() is UnknownAppUseException)
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString().startsWith(text)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The open break dialog's button whose text starts with text. */
    private fun button(text: String): View {
        var view = find(ShadowDialog.getLatestDialog().window!!.decorView, text)!!
        while (!view.isClickable) view = view.parent as View
        return view
    }

    /** The break screen the monitor opened. */
    private fun openedBreakScreen(): ActivityController<UsageBreakerActivity> {
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(UsageBreakerActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(UsageBreakerActivity::class.java, started).setup()
        settle()
        return screen
    }

    /** A finished screen goes as Android ends it. */
    private fun close(screen: ActivityController<UsageBreakerActivity>) {
        assertTrue(screen.get().isFinishing)
        screen.pause().stop().destroy()
        settle()
    }

    private fun screen(action: String) {
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(action))
        settle()
    }

    /**
     * The breaker runs only with Pro, which is never on here: the test starts the monitor as the
     * controller does with Pro (updateBreakerState).
     */
    private fun startMonitor(): MediaUsageMonitor {
        val koin = GlobalContext.get()
        val controller = koin.get<UsageBreakerController>()
        val actions = koin.get<ActionSet>()
        val monitor = MediaUsageMonitor(controller, actions.navigator, actions.mediaAccess, actions.backupStore,
            actions.analytics, actions.itemKinds, actions.itemSource, actions.dispatcher)
        controller.breaker = monitor
        settle()
        return monitor
    }

    @Test
    fun pastTheChosenTimeInLeisureAppsTheBreakScreenAsksAndItsButtonsAndBackCloseIt() {
        setUpLeisureApps()
        val koin = GlobalContext.get()
        koin.get<SharedPreferences>().edit().putBoolean("dralalio.launcher.key.ENABLE_USAGE_BREAKER", true)
            .putLong(UsageBreakerContext.KEY_BUDGET_MINUTES, 3).commit()
        val monitor = startMonitor()
        assertTrue(monitor.currentState === MonitorState.Armed)

        // The screen is off for eleven minutes; at screen-on the count starts five minutes back.
        screen(Intent.ACTION_SCREEN_OFF)
        assertTrue(monitor.currentState is MonitorState.Paused)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11))
        val usage = shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsageStatsManager::class.java))
        val now = System.currentTimeMillis()
        val min = 60_000L
        usage.addEvent("com.example.maps", now - 4 * min, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.maps", now - 2 * min, UsageEvents.Event.ACTIVITY_PAUSED)
        usage.addEvent("com.example.clock", now - 2 * min, UsageEvents.Event.ACTIVITY_RESUMED)
        screen(Intent.ACTION_SCREEN_ON)
        // Two leisure minutes of the chosen three (the clock is no leisure app): no break yet.
        assertTrue(monitor.currentState === MonitorState.Armed)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        // Mail comes to the front; when the minute left is over, the break screen opens.
        usage.addEvent("com.example.mail", now - 90_000L, UsageEvents.Event.ACTIVITY_RESUMED)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        settle()
        assertTrue(monitor.currentState is CoordinatorBehaviorHolder)
        var breakScreen = openedBreakScreen()
        // "Turn screen off" takes the break: the screen closes and the count starts over.
        button("Turn screen off").performClick()
        settle()
        close(breakScreen)
        assertTrue(monitor.currentState === MonitorState.Armed)

        // After another long screen-off the same use is over the time again.
        screen(Intent.ACTION_SCREEN_OFF)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11))
        screen(Intent.ACTION_SCREEN_ON)
        breakScreen = openedBreakScreen()
        // Back leaves the break screen for home, answering nothing: the break stays in progress.
        breakScreen.get().onBackPressedDispatcher.onBackPressed()
        settle()
        close(breakScreen)
        assertEquals(Intent.CATEGORY_HOME, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.categories.single())
        assertTrue(monitor.currentState is CoordinatorBehaviorHolder)

        // Once more over the time, "Continue for ..." puts the break off for five minutes.
        screen(Intent.ACTION_SCREEN_OFF)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11))
        screen(Intent.ACTION_SCREEN_ON)
        breakScreen = openedBreakScreen()
        button("Continue for").performClick()
        settle()
        close(breakScreen)
        assertTrue(monitor.currentState is MonitorState.Snoozed)
    }

    @Test
    fun aLeisureAppsMediaPlayingAtTheBreakMayPlayToItsEnd() {
        setUpLeisureApps()
        val app = RuntimeEnvironment.getApplication()
        GlobalContext.get().get<IMediaSessionObserver>().breakerGroup.add(app("com.example.music"))
        GlobalContext.get().get<SharedPreferences>().edit().putBoolean("dralalio.launcher.key.ENABLE_USAGE_BREAKER", true)
            .putLong(UsageBreakerContext.KEY_BUDGET_MINUTES, 3).commit()
        // The music app plays a ten-minute track, two minutes in, reported to the notification listener.
        val listener = Robolectric.buildService(NotificationListener::class.java).create().get()
        listener.onListenerConnected()
        val session = MediaSession(app, "player")
        val player = session.controller
        shadowOf(player).setPackageName("com.example.music")
        shadowOf(player).setPlaybackState(PlaybackState.Builder()
            .setState(PlaybackState.STATE_PLAYING, 2 * 60_000L, 1f, SystemClock.elapsedRealtime()).build())
        shadowOf(player).setMetadata(MediaMetadata.Builder().putLong(MediaMetadata.METADATA_KEY_DURATION, 10 * 60_000L).build())
        val media = HomeMediaTest.post("com.example.music", 1, Notification.Builder(app, "default")
            .setSmallIcon(android.R.drawable.ic_media_play).setContentTitle("Song")
            .setStyle(Notification.MediaStyle().setMediaSession(session.sessionToken)).build())
        listener.onNotificationPosted(media, HomeMediaTest.ranking(media))
        shadowOf(app.getSystemService(MediaSessionManager::class.java)).addController(player)
        val monitor = startMonitor()

        // Four minutes of music since the count's start (a long screen-off ago) are over the three chosen.
        screen(Intent.ACTION_SCREEN_OFF)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11))
        shadowOf(player).setPlaybackState(PlaybackState.Builder()
            .setState(PlaybackState.STATE_PLAYING, 2 * 60_000L, 1f, SystemClock.elapsedRealtime()).build())
        shadowOf(app.getSystemService(UsageStatsManager::class.java))
            .addEvent("com.example.music", System.currentTimeMillis() - 4 * 60_000L, UsageEvents.Event.ACTIVITY_RESUMED)
        screen(Intent.ACTION_SCREEN_ON)
        val breakScreen = openedBreakScreen()
        // The track has eight minutes left: the dialog offers to go on until it ends.
        button("Continue until media ends").performClick()
        settle()
        close(breakScreen)
        assertTrue(monitor.currentState is DeferredState)
        // When the track has ended the break screen opens again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(8))
        settle()
        assertTrue(monitor.currentState is CoordinatorBehaviorHolder)
        openedBreakScreen()
    }
}
