package app.launcher

import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import dralalio.launcher.Start
import dralalio.launcher.backend.categorization.model.CustomIconInfo
import dralalio.launcher.icon.icon_pack.custom_icon.CustomIconUploadWorker
import dralalio.launcher.util.exception.ServerConnectionException
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * Issue 10, job 5: the custom-icon upload (work 1, CustomIconUploadWorker running CustomIconSyncTask),
 * enqueued by the start's weekly maintenance. Its gates stay closed here (the icon assistant is a Pro
 * setting, and the remote config holds no allow_custom_icon_upload), so the run ends without sending;
 * below them, the worker's own parts, taken in the task's order, show what it sends.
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

    @Test
    fun belowItsGatesThePacksChoicesAreSentOnceForTheSignedInAccount() = runBlocking {
        Start.installApps()
        HomeTests.openHome()
        HomeTests.settle()
        val worker = BackendTests.worker(WorkSpec(UUID.randomUUID().toString(), CustomIconUploadWorker::class.java.name)) as CustomIconUploadWorker
        val dao = worker.worker.value.recents()
        val now = System.currentTimeMillis()
        val hours = 3_600_000L
        fun choose(id: Long, item: Int, launcherPack: String, time: Long) = dao.dao.openHelper.writableDatabase.execSQL(
            "INSERT INTO CustomIcon (id, item_id, item_type, flags, source_ippn, icon_package_name, icon_resource_name, launcher_ippn, timestamp) VALUES (?, ?, 0, 0, ?, ?, ?, ?, ?)",
            arrayOf<Any>(id, item, "com.example.icons", "com.example.icons", "icon_$id", launcherPack, time))
        val clock = HomeTests.installedApp("com.example.clock").key.sub
        val mail = HomeTests.installedApp("com.example.mail").key.sub
        val maps = HomeTests.installedApp("com.example.maps").key.sub
        // Under no icon pack (the one in use): two apps' icons and one of an item gone since; one under
        // another pack and one chosen within the last six hours are not due.
        choose(1, clock, "", now - 8 * hours)
        choose(2, mail, "", now - 7 * hours)
        choose(3, 999, "", now - 7 * hours)
        choose(4, clock, "com.other.pack", now - 7 * hours)
        choose(5, maps, "", now - hours)

        // The task's steps below its gates, with the worker's parts (the assistant was turned on nine hours ago).
        val rows = dao.query(
            "SELECT * FROM CustomIcon WHERE item_type = 0 AND flags & 2 == 0 AND timestamp BETWEEN (?) AND (?) AND launcher_ippn == (?)",
            now - 9 * hours, now - 6 * hours, worker.iconPack.value.getIconPackPackage() ?: "")
        assertEquals(listOf(1L, 2L, 3L), rows.map { it.rowId }.sorted())
        val items = rows.mapNotNull { row ->
            val item = worker.appCache.value.getSlotItem(row.key.sub, false) ?: return@mapNotNull null
            CustomIconInfo(item.itemContext.packageName, item.componentInfo.componentName.className, row.iconName,
                row.resourcePackage, row.resourceName, row.source, row.flags)
        }
        fun send() {
            val url = HttpUrl.Builder().also { ApiUrls.applyBase(it, false) }.addPathSegment("custom-icon-selections").build()
            val credentials = HttpRequestBody(worker.events.value.dispatch(), worker.cpu.value.accountInfo()!!.key)
            val body = worker.prefsJson.value.encodeToString(ListSerializer(CustomIconInfo.serializer()), items).toRequestBody(ContentTypes.JSON)
            val request = Request.Builder().url(url).also { ServiceLocator.authorize(it, credentials) }.method("POST", body).build()
            runBlocking { NetworkClient.send(worker.account.value, request, Counter(24)) }
        }

        // No account: the task would retry later.
        assertNull(worker.cpu.value.accountInfo())
        // A session the backend has dropped: refused, so the task fails and marks nothing.
        worker.cpu.value.signInWithEmail("ana@example.com", "secret")
        backend.sessions.clear()
        try {
            send()
            fail("A dropped session was taken")
        } catch (e: ServerConnectionException) {
            assertTrue(backend.customIconSelections.isEmpty())
        }

        val ana = worker.cpu.value.signInWithEmail("ana@example.com", "secret")
        send()
        rows.forEach { dao.markUploaded(it.rowId) }
        val sent = backend.customIconSelections[ana.niagaraId]!!
        assertEquals(listOf("com.example.clock", "com.example.mail"), sent.map { it.getString("packageName") })
        assertEquals(listOf("icon_1", "icon_2"), sent.map { it.getString("resourceName") })
        assertEquals("com.example.icons", sent[0].getString("source"))
        // Sent rows are not selected again.
        assertEquals(listOf(5L), dao.query("SELECT * FROM CustomIcon WHERE flags & 2 == 0 AND launcher_ippn == (?)", "").map { it.rowId })
    }
}
