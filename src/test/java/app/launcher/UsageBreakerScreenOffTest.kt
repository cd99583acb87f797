package app.launcher

import android.app.AppOpsManager
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.os.Process
import android.view.View
import dralalio.launcher.R
import dralalio.launcher.Start
import dralalio.launcher.usage_breaker.UsageBreakerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * The break screen's "Turn screen off" runs home's lock action. Pro is set by this
 * test's code alone. The break itself comes when the day's leisure time is used up, which no test
 * can wait for: the test puts the breaker's monitor in that state, as its usage check would.
 */
@RunWith(RobolectricTestRunner::class)
class UsageBreakerScreenOffTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Home started with Pro, usage access in usageAccess's mode, the mail app chosen as a leisure
     * app and the breaker turned on; its monitor.
     */
    private fun breakOnMail(usageAccess: Int): MediaUsageMonitor {
        GlobalContext.get().loadModules(listOf(module { single<AccountState> { UsageBreakerSetupTest.ProAccount() } }), allowOverride = true)
        Start.installApps()
        HomeTests.openHome()
        HomeTests.settle()
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, usageAccess)
        var mail: AppInfo? = null
        // The installed apps are read off the main thread.
        val reader = Thread { mail = HomeTests.get(ItemManager::class.java).itemMap.values.map { it as AppInfo }.first { it.itemContext.packageName == "com.example.mail" } }
        reader.start()
        reader.join()
        HomeTests.get(IMediaSessionObserver::class.java).breakerGroup.add(mail!!)
        HomeTests.get(SharedPreferences::class.java).edit().putBoolean("dralalio.launcher.key.ENABLE_USAGE_BREAKER", true).commit()
        HomeTests.settle()
        return HomeTests.get(UsageBreakerController::class.java).breaker!!
    }

    @Test
    fun turnScreenOffOnTheBreakScreenRunsTheLockAction() {
        val monitor = breakOnMail(AppOpsManager.MODE_ALLOWED)
        monitor.enterState(CoordinatorBehaviorHolder(ResultWithErrors(31.minutes, setOf("com.example.mail"), emptySet()), null))
        HomeTests.settle()

        // The monitor opens the break screen; its dialog offers to turn the screen off.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(UsageBreakerActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(UsageBreakerActivity::class.java, started).setup().get()
        HomeTests.settle()
        var button: View? = BackupRestoreTest.find(ShadowDialog.getLatestDialog().window!!.decorView, "Turn screen off")
        assertNotNull(button)
        while (!button!!.isClickable) button = button.parent as View
        button.performClick()
        HomeTests.settle()

        // The lock action: on Android 9 and later the accessibility service locks the screen; it is
        // not in the sources, so the dialog saying so shows. The break is over and its screen closes.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNotNull(BackupRestoreTest.find(dialog.window!!.decorView, app.getText(R.string.pref_lock_screen_implementation)))
        assertTrue(screen.isFinishing)
        assertTrue(monitor.currentState !is CoordinatorBehaviorHolder)
    }

    @Test
    fun withoutUsageAccessTheScreenOnAfterTenMinutesOffStartsNoBreak() {
        // No usage access: the monitor waits for it, through a screen off of eleven minutes too.
        val monitor = breakOnMail(AppOpsManager.MODE_IGNORED)
        while (shadowOf(app).nextStartedActivity != null) Unit

        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        HomeTests.settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11))
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        HomeTests.settle()

        assertTrue(monitor.currentState is MonitorState.Idle)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
