package app.launcher

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import dralalio.launcher.R
import dralalio.launcher.Start
import dralalio.launcher.niagarald.Manager
import dralalio.launcher.settings.SettingsActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The membership sheet: signed in, the settings' Pro row manages the membership; its
 * sheet refuses changing to the linked address and signs the account out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HomeTests.RecordingLauncherApps::class])
class MembershipSheetTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = BackendTests.start()

    @After
    fun stop() = BackendTests.stop()

    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun dialogView(): View = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun aSignedInUserChangesNothingWithTheLinkedAddressAndSignsOut() {
        val manager = GlobalContext.get().get<Manager>()
        runBlocking { manager.signInWithEmail("ana@example.com", manager.installationId()) }
        Start.installApps()
        val home = HomeTests.openHome()
        HomeTests.settle()
        val settings = SettingsTest.openFromDrawer(home)
        val billing = GlobalContext.get().get<ConnectivityMonitor>() as BillingClientImpl
        BackendTests.await { billing.purchases != null }
        assertTrue(SettingsTest.rows(settings)[app.getString(R.string.manage_membership)]!!
            .findViewById<android.widget.TextView>(android.R.id.summary)!!.text.contains("ana@example.com"))

        SettingsTest.tap(settings, R.string.manage_membership)
        HomeTests.settle()
        assertNull(BackupRestoreTest.row(R.string.account_add_email))
        // A harmless mistake: "change" to the linked address is refused in the field, and nothing changes.
        BackupRestoreTest.row(R.string.account_change_email)!!.performClick()
        HomeTests.settle()
        val field = dialogView().findViewById<EditText>(R.id.email_address)!!
        field.setText("ana@example.com")
        buttons(dialogView()).single().performClick()
        HomeTests.settle()
        assertEquals(app.getString(R.string.account_error_same_address), field.error.toString())
        ShadowDialog.getLatestDialog().dismiss()
        HomeTests.settle()
        assertEquals("ana@example.com", manager.currentAccount()!!.linkedEmail)

        SettingsTest.tap(settings, R.string.manage_membership)
        HomeTests.settle()
        BackupRestoreTest.row(R.string.account_sign_out)!!.performClick()
        HomeTests.settle()
        // "Are you sure?": its sign-out button signs the account out.
        buttons(dialogView()).single { it.text == app.getText(R.string.account_sign_out).toString() }.performClick()
        BackendTests.await { manager.currentAccount() == null }
        HomeTests.settle()

        // Opened again, the settings' Pro row offers the upgrade.
        val again = Robolectric.buildActivity(SettingsActivity::class.java, settings.intent).setup().get()
        assertNotNull(SettingsTest.rows(again)[app.getString(R.string.upgrade_to_pro)])
        assertNull(SettingsTest.rows(again)[app.getString(R.string.manage_membership)])
    }
}
