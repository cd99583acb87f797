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
import android.content.SharedPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dralalio.launcher.R
import dralalio.launcher.Start
import dralalio.launcher.niagarald.Manager
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The custom-icon upload (work 1, CustomIconUploadWorker running CustomIconSyncTask),
 * enqueued by the start's weekly maintenance. Its gates stay closed here (the icon assistant is a Pro
 * setting, and the remote config holds no allow_custom_icon_upload), so the run ends without sending.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HomeTests.RecordingLauncherApps::class])
class CustomIconUploadTest {
    private val backend = BackendTests.start()

    @After
    fun stop() {
        FirebaseRemoteConfig.getInstance().setDefaults(emptyMap())
        BackendTests.stop()
    }

    @Test
    fun theStartEnqueuesTheUploadWhichItsGatesKeepFromSending() {
        HomeTests.openHome()
        BackendTests.await {
            WorkManagerImpl.getInstance()!!.getWorkInfosForUniqueWork(WorkNames.of(1)).get().any { it.state == WorkInfo.State.ENQUEUED }
        }
        assertEquals(ListenableWorker.Result.failure(), BackendTests.runWork(1))
        assertFalse(backend.requests.toString(), backend.requests.any { it.startsWith("POST custom-icon-selections") })
    }

    /**
     * The icon assistant's switch in the icon pack picker's footer. With Pro (which
     * only a test grants) its sheet turns the assistant on; once the other gates are open (analytics,
     * app categorization, the remote config's allow_custom_icon_upload), a custom icon chosen under
     * the pack since then, six hours old, is sent for the signed-in account.
     */
    @Test
    fun thePickersAssistantSwitchTurnsItOnAndTheChoicesUnderThePackAreSent() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        Start.installApps()
        IconPacksTest().installPack("com.example.icons", "Example icons", IconPacksTest.APPFILTER)
        IconPackPickerTest.grantPro()
        val prefs = GlobalContext.get().get<SharedPreferences>()
        prefs.edit().putBoolean("dralalio.launcher.key.ANALYTICS", true)
            .putBoolean("dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", true).commit()
        FirebaseRemoteConfig.getInstance().setDefaults(mapOf("allow_custom_icon_upload" to true))
        GlobalContext.get().get<RemoteConfig>().reload()
        val ana = GlobalContext.get().get<Manager>().signInWithEmail("ana@example.com", "secret")

        val settings = IconPackPickerTest.openPicker()
        IconPackPickerTest.click(IconPackPickerTest.row("Example icons"))
        IconPackPickerTest.click(SettingsTest.rows(settings)[app.getString(R.string.app_icons)])
        IconPackPickerTest.click(IconPackPickerTest.row(app.getText(R.string.icon_assistant)))
        IconPackPickerTest.click(BackupRestoreTest.row(R.string.button_enable))
        assertTrue(prefs.contains(SettingsPrefs.ICON_ASSISTANT_ENABLED_DATE))

        // Seven hours on: the clock's icon, chosen from the pack six and a half hours ago.
        val now = System.currentTimeMillis()
        prefs.edit().putLong(SettingsPrefs.ICON_ASSISTANT_ENABLED_DATE, now - 7 * 3_600_000L).commit()
        val slot = GlobalContext.get().get<ItemManager>().slots.indexOfFirst { it?.itemContext?.packageName == "com.example.clock" }
        GlobalContext.get().get<Database>().openHelper.writableDatabase.execSQL(
            "INSERT INTO CustomIcon (id, item_id, item_type, flags, source_ippn, icon_package_name, icon_resource_name, launcher_ippn, timestamp) VALUES (1, ?, 0, 0, ?, ?, 'clock', ?, ?)",
            arrayOf<Any>(slot, "com.example.icons", "com.example.icons", "com.example.icons", now - 13 * 1_800_000L))

        assertEquals(ListenableWorker.Result.success(), BackendTests.runWork(1))
        val sent = backend.customIconSelections[ana.niagaraId]!!.single()
        assertEquals("com.example.clock", sent.getString("packageName"))
        assertEquals("clock", sent.getString("resourceName"))
    }
}
