package app.launcher

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.SharedPreferences
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.Start
import dralalio.launcher.savesystem.Database
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.usage.survey.AppUseSurveyManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The unwanted-app-use survey (AppUseSurveyManager): once a picked app's session of more than ten
 * minutes ended less than half an hour ago, home offers the survey's card; its sheet asks how much of
 * the session was unwanted, and the answer is stored in the SurveyResponse table.
 */
@RunWith(RobolectricTestRunner::class)
class AppUseSurveyTest {
    private fun text(view: View, prefix: CharSequence): View? {
        if (view is TextView && view.text.toString().startsWith(prefix.toString())) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) text(view.getChildAt(i), prefix)?.let { return it }
        return null
    }

    private fun card(home: HomeActivity): View? =
        BackupRestoreTest.find(HomeTests.laidOut(home), RuntimeEnvironment.getApplication().getText(R.string.wi_survey_unwanted_app_use_recent_session_tip_message))

    @Test
    fun aRecentLongSessionOfALeisureAppIsAskedAboutAndTheAnswerStored() {
        val app = RuntimeEnvironment.getApplication()
        Start.installApps()
        val controller = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup()
        HomeTests.settle()
        HomeTests.get(Navigator::class.java).dismiss(null, false, null)
        // The onboarding cards are all seen, so that home's one card is the survey's.
        HomeTests.get(OnboardingCards::class.java).setOnboardingFlags(true, -1L)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // An hour since the survey started counting (elapsed realtime); the usage events are on the wall clock.
        ShadowSystemClock.advanceBy(Duration.ofHours(1))
        val now = System.currentTimeMillis()
        val min = 60_000L
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        usage.addEvent("com.example.maps", now - 40 * min, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.maps", now - 5 * min, UsageEvents.Event.ACTIVITY_PAUSED)
        val survey = HomeTests.get(AppUseSurveyManager::class.java)

        // Maps is a usage breaker leisure app, but not picked in the first survey: nothing to ask about.
        HomeTests.get(IMediaSessionObserver::class.java).breakerGroup.addItem(HomeTests.installedApp("com.example.maps"))
        controller.pause().resume()
        HomeTests.settle()
        assertFalse(survey.shouldShow(LabelPart.APP_USE_SURVEY))

        // Picked in the first survey as unwanted overall app use (feed 16): its session is asked about.
        HomeTests.get(UsageStore::class.java).selectedApps.addItem(HomeTests.installedApp("com.example.maps"))
        controller.pause().resume()
        HomeTests.settle()
        assertTrue(survey.shouldShow(LabelPart.APP_USE_SURVEY))
        val home = HomeTests.openHome()
        HomeTests.settle()
        (card(home)!!.parent as View).findViewById<View>(R.id.home_notice_button)!!.performClick()
        HomeTests.settle()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        var row = text(sheet, app.getText(R.string.wi_survey_unwanted_app_use_recent_session_option_a_bit))
        while (row != null && !row.isClickable) row = row.parent as? View
        row!!.performClick()
        HomeTests.settle()

        HomeTests.get(Database::class.java).openHelper.readableDatabase
            .query("SELECT question_type, response_data FROM SurveyResponse").use { c ->
                assertTrue(c.moveToFirst())
                assertEquals("unwanted_app_use", c.getString(0))
                assertEquals("0.2-0.4", c.getString(1))
                assertEquals(1, c.count)
            }
        // Answered, the survey waits 16 to 32 hours before it may ask again.
        assertFalse(survey.shouldShow(LabelPart.APP_USE_SURVEY))
        val next = HomeTests.get(SharedPreferences::class.java).getLong("dralalio.launcher.key.APP_USE_SURVEY_NEXT_COOLDOWN_EXPIRATION", 0L)
        assertTrue(next >= now + 16 * 60 * min)
    }
}
