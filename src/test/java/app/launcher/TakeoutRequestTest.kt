package app.launcher

import android.content.Intent
import android.content.SharedPreferences
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Issue 39, job 4: the initiative sheet's "Request data" sends the takeout request past the sheet's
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

    @Test
    fun aRefusedTakeoutShowsItsReasonAndAnAcceptedOneItsSuccess() {
        Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup()
        HomeTests.settle()
        HomeTests.get(Navigator::class.java).dismiss(null, false, null)
        val prefs = HomeTests.get(SharedPreferences::class.java)
        prefs.edit().putInt("dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", 2).commit()
        val usageId = PreferenceReader(prefs).usageId.toString()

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
}
