package app.launcher

import android.content.Intent
import android.content.SharedPreferences
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * The initiative sheet's "Request data" sends the takeout request past the sheet's
 * closing and shows its result: refused (nothing reported yet), the "nothing processed" dialog;
 * accepted, the success dialog.
 */
@RunWith(RobolectricTestRunner::class)
class TakeoutRequestTest {
    private val backend = BackendTests.start()

    private fun shown(text: Int): Boolean {
        val dialog = ShadowDialog.getLatestDialog() ?: return false
        return dialog.isShowing && BackupRestoreTest.find(dialog.window!!.decorView, dialog.context.getText(text)) != null
    }

    private fun requestData() {
        HomeTests.get(MigrationTipManager::class.java).observeChanges()
        HomeTests.settle()
        BackupRestoreTest.row(R.string.analytics_request_data)!!.performClick()
    }

    /** Home behind its update dialog, closed, with the initiative opted in: the usage id. */
    private fun openHomeOptedIn(): String {
        Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup()
        HomeTests.settle()
        HomeTests.get(Navigator::class.java).dismiss(null, false, null)
        val prefs = HomeTests.get(SharedPreferences::class.java)
        prefs.edit().putInt("dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", 2).commit()
        return PreferenceReader(prefs).usageId.toString()
    }

    private fun showsTextWith(view: View, part: String): Boolean = (view is TextView && part in view.text.toString()) ||
        (view is ViewGroup && (0 until view.childCount).any { showsTextWith(view.getChildAt(it), part) })

    @Test
    fun aRefusedTakeoutShowsItsReasonAndAnAcceptedOneItsSuccess() {
        val usageId = openHomeOptedIn()

        // Nothing reported from this usage id yet: the backend refuses, and the refusal is shown.
        requestData()
        BackendTests.await { shown(R.string.analytics_request_data_nothing_processed) }
        ShadowDialog.getLatestDialog().dismiss()
        HomeTests.settle()

        backend.usageReports[usageId] = mutableListOf(JSONObject().put("apps", 2))
        requestData()
        BackendTests.await { shown(R.string.analytics_request_data_successful_title) }
        assertTrue(usageId in backend.takeouts)
    }

    @Test
    fun aTakeoutAskedASecondTimeShowsTheRefusalWithAButtonThatClosesIt() {
        backend.usageReports[openHomeOptedIn()] = mutableListOf(JSONObject().put("apps", 2))
        requestData()
        BackendTests.await { shown(R.string.analytics_request_data_successful_title) }
        ShadowDialog.getLatestDialog().dismiss()
        HomeTests.settle()

        // Asked again: the backend refuses (already requested), and the error report shows it.
        requestData()
        BackendTests.await { shown(R.string.analytics_request_data) && showsTextWith(ShadowDialog.getLatestDialog().window!!.decorView, "TakeoutRequestFailedException") }
        BackupRestoreTest.row(R.string.button_okay)!!.performClick()
        HomeTests.settle()
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })
    }
}
