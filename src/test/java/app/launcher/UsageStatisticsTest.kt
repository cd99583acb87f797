package app.launcher

import android.app.AppOpsManager
import android.content.Intent
import android.content.SharedPreferences
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.os.Process
import android.view.View
import dralalio.launcher.R
import dralalio.launcher.Start
import dralalio.launcher.settings.SettingsActivity
import dralalio.launcher.ui.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import kotlin.time.Duration.Companion.minutes

/**
 * The settings root's year-statistics row (shown around the turn of the year) lists
 * the use per app of the last year, longest first; without usage access it lists nothing.
 * Home's year-statistics tip shows the same list and then leaves home.
 */
@RunWith(RobolectricTestRunner::class)
class UsageStatisticsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun sheetText(text: CharSequence): View? {
        val dialog = ShadowDialog.getLatestDialog() ?: return null
        return if (dialog.isShowing) BackupRestoreTest.find(dialog.window!!.decorView, text) else null
    }

    /** Maps used for five minutes and Mail for twenty, within the last hour. */
    private fun twoAppsUsed() {
        val now = System.currentTimeMillis()
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        usage.addEvent("com.example.maps", now - 60 * 60_000, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.maps", now - 55 * 60_000, UsageEvents.Event.ACTIVITY_PAUSED)
        usage.addEvent("com.example.mail", now - 50 * 60_000, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.mail", now - 30 * 60_000, UsageEvents.Event.ACTIVITY_PAUSED)
    }

    @Test
    fun theStatisticsRowListsTheUsePerAppLongestFirst() {
        Start.installApps()
        HomeTests.openHome()
        HomeTests.settle()
        twoAppsUsed()
        // The row shows only from December 20 to the end of January (NewYearStore reads the JDK's
        // Calendar, which Robolectric's clock does not move): its click listener is tapped as the row does.
        Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val row = UsageStatsClick(HomeTests.get(UpsellScreen::class.java))

        // Without usage access the statistics cannot be read: no list.
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        row.onClick(null, null)
        HomeTests.settle()
        assertNull(sheetText("Usage stats"))

        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        row.onClick(null, null)
        HomeTests.settle()
        assertNotNull(sheetText("Usage stats"))
        val mail = sheetText("com.example.mail")!!
        val maps = sheetText("com.example.maps")!!
        assertNotNull(sheetText(ArrayHolder(6).format(20.minutes).text))
        assertNotNull(sheetText(ArrayHolder(6).format(5.minutes).text))
        // Longest first: mail's row comes before maps'.
        val rows = (mail.parent.parent.parent as android.view.ViewGroup)
        assertEquals(true, rows.indexOfChild(mail.parent.parent as View) < rows.indexOfChild(maps.parent.parent as View))
    }

    /** The run's day in the year-statistics window (December 20 to the end of January), whatever the day. */
    @Implements(NewYearStore::class)
    class InTheWindow {
        @Implementation
        fun isEligible() = true
    }

    private fun newHome(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get()
        HomeTests.settle()
        return home
    }

    private fun usageListShown() = ShadowDialog.getShownDialogs().any { it.isShowing && BackupRestoreTest.find(it.window!!.decorView, "Usage stats") != null }

    @Test
    @Config(shadows = [InTheWindow::class])
    fun theNewYearTipShowsTheStatisticsAndLeavesHome() {
        Start.installApps()
        twoAppsUsed()
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // Onboarding done; notification previews on without access, so the notification card waits behind the tip.
        HomeTests.get(OnboardingCards::class.java).setOnboardingFlags(true, 64L)
        val prefs = HomeTests.get(SharedPreferences::class.java)
        prefs.edit().putBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", true).commit()

        var home = newHome()
        assertNull(HomeTests.homeText(home, R.string.notification_onboarding_title))
        HomeTests.homeText(home, R.string.button_show)!!.performClick()
        HomeTests.settle()
        assertEquals(true, usageListShown())
        assertNotNull(sheetText("com.example.mail"))
        assertNotNull(sheetText(ArrayHolder(6).format(20.minutes).text))
        assertNotNull(sheetText("com.example.maps"))
        assertNotNull(sheetText(ArrayHolder(6).format(5.minutes).text))
        // The tip has left home; the card behind it shows, and stays so on a new home.
        assertNull(HomeTests.homeText(home, R.string.button_show))
        assertNotNull(HomeTests.homeText(home, R.string.notification_onboarding_title))
        ShadowDialog.getLatestDialog().dismiss()
        home = newHome()
        assertNull(HomeTests.homeText(home, R.string.button_show))
        assertNotNull(HomeTests.homeText(home, R.string.notification_onboarding_title))

        // Nine months later, without usage access: the tip's button opens no list and nothing crashes.
        prefs.edit().remove("dralalio.launcher.key.LAST_NEW_YEAR_USAGE_TIP_SHOWN_TIME").commit()
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        home = newHome()
        HomeTests.homeText(home, R.string.button_show)!!.performClick()
        HomeTests.settle()
        assertEquals(false, usageListShown())
        assertNull(HomeTests.homeText(home, R.string.button_show))
    }
}
