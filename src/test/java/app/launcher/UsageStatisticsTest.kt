package app.launcher

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.os.Process
import android.view.View
import dralalio.launcher.Start
import dralalio.launcher.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlin.time.Duration.Companion.minutes

/**
 * Issue 39, job 2: the settings root's year-statistics row (shown around the turn of the year) lists
 * the use per app of the last year, longest first; without usage access it lists nothing.
 */
@RunWith(RobolectricTestRunner::class)
class UsageStatisticsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun sheetText(text: CharSequence): View? {
        val dialog = ShadowDialog.getLatestDialog() ?: return null
        return if (dialog.isShowing) BackupRestoreTest.find(dialog.window!!.decorView, text) else null
    }

    @Test
    fun theStatisticsRowListsTheUsePerAppLongestFirst() {
        Start.installApps()
        HomeTests.openHome()
        HomeTests.settle()
        val now = System.currentTimeMillis()
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        usage.addEvent("com.example.maps", now - 60 * 60_000, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.maps", now - 55 * 60_000, UsageEvents.Event.ACTIVITY_PAUSED)
        usage.addEvent("com.example.mail", now - 50 * 60_000, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.mail", now - 30 * 60_000, UsageEvents.Event.ACTIVITY_PAUSED)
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
}
