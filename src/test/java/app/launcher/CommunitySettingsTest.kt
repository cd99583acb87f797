package app.launcher

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.niagarald.Manager
import dralalio.launcher.settings.SettingsActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The community settings page (the root lists it; here it opens when named) and its rows that
 * ActionClickListener handles: the invite row shares the account's invite code, the press-kit row
 * opens the press kit's page; and the Twitter row that ShareClickAction handles.
 */
@RunWith(RobolectricTestRunner::class)
class CommunitySettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = BackendTests.start()

    @After
    fun stop() = BackendTests.stop()

    private fun community(): SettingsActivity = Robolectric.buildActivity(SettingsActivity::class.java,
        Intent(app, SettingsActivity::class.java).putExtra(SettingsActivity.EXTRA_PAGE, "KEY_SCREEN_COMMUNITY")).setup().get()

    @Test
    fun theInviteRowSharesTheAccountsInviteCode() {
        val ana = runBlocking { GlobalContext.get().get<Manager>().signInWithEmail("ana@example.com", "secret") }
        SettingsTest.rows(community())[app.getString(R.string.invite_a_friend)]!!.performClick()
        BackendTests.await { shadowOf(app).peekNextStartedActivity() != null }

        val shared = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, shared.action)
        val text = shared.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertEquals(app.getString(R.string.ph_invite_text, backend.inviteCodes[ana.niagaraId]), text)
    }

    @Test
    fun thePressKitRowOpensThePressKitPage() {
        val summary = app.getString(2124031282)
        SettingsTest.rows(community()).values.first { it.findViewById<TextView>(android.R.id.summary)?.text?.toString() == summary }
            .performClick()

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://help.app.example/article/83-press-kit"), opened.data)
    }

    @Test
    fun theTwitterRowOpensItsLink() {
        SettingsTest.rows(community())[app.getString(R.string.pref_twitter)]!!.performClick()

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse(app.getString(2124031067)), opened.data)
    }
}
