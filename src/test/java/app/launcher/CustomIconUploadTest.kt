package app.launcher

import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Issue 10, job 5: the custom-icon upload (work 1, CustomIconUploadWorker running CustomIconSyncTask),
 * enqueued by the start's weekly maintenance. Its gates stay closed here (the icon assistant is a Pro
 * setting, and the remote config holds no allow_custom_icon_upload), so the run ends without sending.
 */
@RunWith(RobolectricTestRunner::class)
class CustomIconUploadTest {
    private val backend = BackendTests.start()

    @After
    fun stop() = BackendTests.stop()

    @Test
    fun theStartEnqueuesTheUploadWhichItsGatesKeepFromSending() {
        HomeTests.openHome()
        BackendTests.await {
            WorkManagerImpl.getInstance()!!.getWorkInfosForUniqueWork(WorkNames.of(1)).get().any { it.state == WorkInfo.State.ENQUEUED }
        }
        assertEquals(ListenableWorker.Result.failure(), BackendTests.runWork(1))
        assertFalse(backend.requests.toString(), backend.requests.any { it.startsWith("POST custom-icon-selections") })
    }
}
