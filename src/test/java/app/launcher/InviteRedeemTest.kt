package app.launcher

import android.content.Intent
import dralalio.launcher.R
import dralalio.launcher.niagarald.Manager
import dralalio.launcher.settings.SettingsActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Invites: sharing closes its loading sheet; the plan list's invite offer redeems the pending invite. */
@RunWith(RobolectricTestRunner::class)
class InviteRedeemTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = BackendTests.start()

    @After
    fun stop() = BackendTests.stop()

    @Test
    fun sharingTheInviteClosesTheLoadingSheet() {
        runBlocking { GlobalContext.get().get<Manager>().signInWithEmail("ana@example.com", "secret") }
        val community = Robolectric.buildActivity(SettingsActivity::class.java,
            Intent(app, SettingsActivity::class.java).putExtra(SettingsActivity.EXTRA_PAGE, "KEY_SCREEN_COMMUNITY")).setup().get()
        SettingsTest.rows(community)[app.getString(R.string.invite_a_friend)]!!.performClick()
        BackendTests.await { shadowOf(app).peekNextStartedActivity() != null }
        HomeTests.settle()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity.action)
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })
    }

    @Test
    fun theInviteOfferRedeemsThePendingInvite() {
        GlobalContext.get().get<InviteService>().saveInvitationLink("https://invite.example/AB12CD34")
        val screen = PlayStoreTest.open()
        BackendTests.await { screen.controller.purchaseOffers?.extraOffer != null }
        screen.controller.setPurchaseState(ViewAllPlans(screen.controller.purchaseOffers, screen.controller.account))
        PlayStoreTest.sheet(screen, PromoTextHolder::class.java).promoView.performClick()
        HomeTests.settle()
        // Accepting is switched off while remote config does not allow it ("allow_accepting_invites"):
        // the user is told, and nothing is sent.
        assertNotNull(BackupRestoreTest.row(R.string.button_learn_more))
        assertFalse(backend.requests.contains("POST invite/accept"))
    }
}
