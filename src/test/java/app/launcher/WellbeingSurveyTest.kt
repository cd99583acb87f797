package app.launcher

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.SharedPreferences
import android.os.Process
import android.view.View
import dralalio.launcher.R
import dralalio.launcher.Start
import dralalio.launcher.savesystem.Database
import dralalio.launcher.ui.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The first wellbeing survey (WellbeingSurveyManager): while the user is opted in and sleep surveys
 * are on, home offers its tip; the tip's intro, then a picker of the apps used ten minutes or more
 * in the last week; the picked and skipped apps are stored, the phone-satisfaction question is asked and
 * answered, and the survey counts as completed.
 */
@RunWith(RobolectricTestRunner::class)
class WellbeingSurveyTest {
    private val preferences get() = HomeTests.get(SharedPreferences::class.java)

    private fun startHome(): HomeActivity {
        Start.installApps()
        Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup()
        HomeTests.settle()
        HomeTests.get(Navigator::class.java).dismiss(null, false, null)
        HomeTests.get(OnboardingCards::class.java).setOnboardingFlags(true, -1L)
        return HomeTests.openHome().also { HomeTests.settle() }
    }

    /** The clickable row of the open sheet that shows text, or null. */
    private fun row(text: String): View? {
        var view = BackupRestoreTest.find(ShadowDialog.getLatestDialog().window!!.decorView, text)
        while (view != null && !view.isClickable) view = view.parent as? View
        return view
    }

    private fun tip(home: HomeActivity): View? =
        BackupRestoreTest.find(HomeTests.laidOut(home), home.getText(R.string.wi_survey_onboarding_tip_message))

    @Test
    fun optedInTheTipAsksForTheMostUsedAppsAndStoresThePick() {
        val app = RuntimeEnvironment.getApplication()
        Start.installApps()
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val now = System.currentTimeMillis()
        val min = 60_000L
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        for ((pkg, minutes) in listOf("com.example.maps" to 40, "com.example.mail" to 25, "com.example.clock" to 8)) {
            usage.addEvent(pkg, now - 2 * 60 * min, UsageEvents.Event.ACTIVITY_RESUMED)
            usage.addEvent(pkg, now - 2 * 60 * min + minutes * min, UsageEvents.Event.ACTIVITY_PAUSED)
        }
        HomeTests.settle()
        var home = startHome()
        assertNull(tip(home))
        preferences.edit().putInt("dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", 2).apply()
        home = HomeTests.openHome()
        HomeTests.settle()
        (tip(home)!!.parent as View).findViewById<View>(R.id.home_notice_button)!!.performClick()
        HomeTests.settle()

        BackupRestoreTest.row(R.string.button_count_me_in)!!.performClick()
        HomeTests.settle()
        // Apps of ten minutes or more only: the clock's eight minutes are not offered.
        assertNull(row("com.example.clock"))
        row("com.example.maps")!!.performClick()
        BackupRestoreTest.row(R.string.button_submit)!!.performClick()
        HomeTests.settle()
        // Before the thank-you, the phone-satisfaction question (DialogAction2 5); its answer is stored.
        BackupRestoreTest.row(R.string.wi_survey_phone_satisfaction_option_satisfied)!!.performClick()
        HomeTests.settle()
        HomeTests.get(Database::class.java).openHelper.readableDatabase
            .query("SELECT question_type FROM SurveyResponse").use { c ->
                assertTrue(c.moveToFirst())
                assertEquals("phone_satisfaction", c.getString(0))
            }

        val store = HomeTests.get(WellbeingSurveyManager::class.java).usageStore
        assertEquals(listOf("com.example.maps"), store.selectedApps.items.map { (it as AppItem).component.packageName })
        assertEquals(listOf("com.example.mail"), store.unselectedApps.items.map { (it as AppItem).component.packageName })
        assertEquals(1, preferences.getInt("dralalio.launcher.key.WELLBEING_SURVEY_FLAGS", 0) and 1)
        assertTrue(preferences.getLong("dralalio.launcher.key.APP_USE_SURVEY_NEXT_COOLDOWN_EXPIRATION", 0L) > now)
        // Completed, the tip is not offered again.
        assertNull(tip(HomeTests.openHome().also { HomeTests.settle() }))
    }

    @Test
    fun withoutOptInOrWithSleepSurveysOffThereIsNoTip() {
        val home = startHome()
        val survey = HomeTests.get(WellbeingSurveyManager::class.java)
        assertFalse(survey.shouldShow(LabelPart.WELLBEING_INITIATIVE_FIRST_SURVEY))
        assertNull(tip(home))
        preferences.edit().putInt("dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", 2)
            .putBoolean("dralalio.launcher.key.SLEEP_SURVEY_ENABLED", false).apply()
        assertFalse(survey.shouldShow(LabelPart.WELLBEING_INITIATIVE_FIRST_SURVEY))
        assertNull(tip(HomeTests.openHome().also { HomeTests.settle() }))
        preferences.edit().putBoolean("dralalio.launcher.key.SLEEP_SURVEY_ENABLED", true).apply()
        assertNotNull(tip(HomeTests.openHome().also { HomeTests.settle() }))
    }
}
