package app.launcher

import android.content.Intent
import dralalio.launcher.R
import dralalio.launcher.niagarald.Manager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The bug report: the purchase screen's profile sheet ("signed in as" in the plan
 * sheet's footer) mails the developer a report that lists the account's Play purchases.
 */
@RunWith(RobolectricTestRunner::class)
class BugReportTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = BackendTests.stop()

    /** The profile sheet's contact button, from the plan sheet of a signed-in user. */
    private fun contactFromTheProfileSheet() {
        BackendTests.start()
        runBlocking { GlobalContext.get().get<Manager>().signInWithEmail("ana@example.com", "secret") }
        val screen = PlayStoreTest.open()
        screen.controller.setPurchaseState(PurchaseRequest(screen.controller.purchaseOffers, screen.controller.account))
        PlayStoreTest.tapFooterLink(PlayStoreTest.sheet(screen, PurchasePlanSheet::class.java),
            app.getString(R.string.account_signed_in_as, "ana@example.com"))
        PlayStoreTest.sheet(screen, ProfileDialogHandler::class.java).secondaryButton.performClick()
        HomeTests.settle()
    }

    @Test
    fun theProfileSheetMailsTheBugReport() {
        contactFromTheProfileSheet()
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        val text = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("Purchase screen state: SignOutEvent"))
        assertTrue(text, text.contains("could not find any Google Play purchases"))
    }

    @Test
    fun withoutPlayBillingNoReportGoesOut() {
        (GlobalContext.get().get<ConnectivityMonitor>() as BillingClientImpl).connection.state = 0
        contactFromTheProfileSheet()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
