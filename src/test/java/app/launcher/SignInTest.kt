package app.launcher

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import dralalio.launcher.R
import dralalio.launcher.niagarald.Manager
import dralalio.launcher.settings.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Signing in: signed out, the community page's invite row asks for an address,
 * signs in with it and then shares the new account's invite code.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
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
    fun theInviteRowSignsInWithTheGivenAddress() {
        val community = Robolectric.buildActivity(SettingsActivity::class.java,
            Intent(app, SettingsActivity::class.java).putExtra(SettingsActivity.EXTRA_PAGE, "KEY_SCREEN_COMMUNITY")).setup().get()
        SettingsTest.rows(community)[app.getString(R.string.invite_a_friend)]!!.performClick()
        HomeTests.settle()
        // "Please enter your e-mail": continue to the address dialog.
        BackupRestoreTest.row(R.string.button_continue).performClick()
        HomeTests.settle()
        val field = dialogView().findViewById<EditText>(R.id.email_address)!!

        // A harmless mistake: not an address. The field says so and the dialog stays.
        field.setText("ana@example")
        buttons(dialogView()).single().performClick()
        HomeTests.settle()
        assertEquals(app.getString(R.string.account_error_invalid_email_address), field.error.toString())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        field.setText("ana@example.com")
        buttons(dialogView()).single().performClick()
        BackendTests.await { GlobalContext.get().get<Manager>().currentAccount() != null }
        HomeTests.settle()
        // The login-success dialog; its button goes on to the share.
        buttons(dialogView()).single().performClick()
        BackendTests.await { shadowOf(app).peekNextStartedActivity() != null }

        val account = GlobalContext.get().get<Manager>().currentAccount()!!
        assertEquals("ana@example.com", account.linkedEmail)
        val shared = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, shared.action)
        assertEquals(app.getString(R.string.ph_invite_text, backend.inviteCodes[account.niagaraId]),
            shared.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        assertFalse(GlobalContext.get().get<AccountRef>().proState.isPro)
    }

    /**
     * Home stays alive behind the settings it opened; the community page's sign-in
     * sheet shows once, over the settings in front.
     */
    @Test
    fun theSignInSheetShowsOnceOverTheSettingsInFront() {
        val settings = SettingsTest.openFromDrawer(HomeTests.openHome())
        SettingsTest.tap(settings, R.string.pref_category_community)
        SettingsTest.rows(settings)[app.getString(R.string.invite_a_friend)]!!.performClick()
        HomeTests.settle()
        val sheets = ShadowDialog.getShownDialogs().filter {
            it.isShowing && BackupRestoreTest.find(it.window!!.decorView, app.getText(R.string.button_continue)) != null
        }
        assertEquals(listOf(settings), sheets.map { (it.context as android.content.ContextWrapper).baseContext })
    }
}
