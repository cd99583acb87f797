package app.launcher

import android.content.SharedPreferences
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import dralalio.launcher.backend.takeout.model.TakeoutRequestError
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The weekly usage-report upload behind its gates, and the data takeout. */
@RunWith(RobolectricTestRunner::class)
class UsageReportTest {
    private val backend = BackendTests.start()
    private val manager = GlobalContext.get().get<PreferencesProvider>() as UsageReportManager
    private val prefs = GlobalContext.get().get<SharedPreferences>()

    private fun usageId() = PreferenceReader(prefs).usageId.toString()

    @Test
    fun optingInSchedulesTheWeeklyUploadWhichTheRemoteConfigKeepsClosed() {
        prefs.edit().putInt("dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", 2).commit()
        BackendTests.await {
            WorkManagerImpl.getInstance()!!.getWorkInfosForUniqueWork(WorkNames.of(2)).get().any { it.state == WorkInfo.State.ENQUEUED }
        }
        // The remote config holds no allow_usage_report_upload = true, so the work ends without sending.
        assertEquals(ListenableWorker.Result.success(), BackendTests.runWork(2))
        assertFalse(backend.requests.toString(), backend.requests.any { it.startsWith("POST usage-report") })

        // Opting out gives the device a new usage id.
        val before = usageId()
        prefs.edit().putInt("dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", 1).commit()
        assertNotEquals(before, usageId())
    }

    private fun takeoutRefusal(): TakeoutRequestError = runBlocking {
        try {
            UsageReportManager.requestTakeout(manager)
            fail("The takeout was accepted")
            throw AssertionError()
        } catch (e: ServerConnectionException) {
            (e.cause as TakeoutRequestFailedException).response.status
        }
    }

    @Test
    fun aTakeoutIsTakenOnceForAUsageIdThatReportedAndRefusedOtherwise() {
        // Nothing reported from this usage id yet: the backend refuses, the dialog's "nothing processed" case.
        assertEquals(TakeoutRequestError.NOTHING_PROCESSED, takeoutRefusal())
        assertEquals(5, TakeoutRequestError.NOTHING_PROCESSED.ordinal)

        backend.usageReports[usageId()] = mutableListOf(JSONObject().put("apps", 3))
        runBlocking { UsageReportManager.requestTakeout(manager) }
        assertEquals(setOf(usageId()), backend.takeouts)
        assertEquals(TakeoutRequestError.ALREADY_REQUESTED, takeoutRefusal())
    }
}
