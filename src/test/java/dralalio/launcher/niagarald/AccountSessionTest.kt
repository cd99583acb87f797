package dralalio.launcher.niagarald

import androidx.work.ListenableWorker
import app.launcher.ApiUrls
import app.launcher.BackendTests
import dralalio.launcher.internet.BackendFailureException
import dralalio.launcher.util.exception.ServerUnreachableException
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Signing in by e-mail at the backend, the session's refresh work, signing out. */
@RunWith(RobolectricTestRunner::class)
class AccountSessionTest {
    private val backend = BackendTests.start()
    private val manager = GlobalContext.get().get<Manager>()
    private val dataFile = File(RuntimeEnvironment.getApplication().filesDir, Manager.DATA_FILE)

    @After
    fun reset() {
        backend.sessionSeconds = 7 * 24 * 3600
        ApiUrls.setBaseUrl(null)
        BackendTests.stop()
    }

    @Test
    fun signInRefreshAndSignOut() = runBlocking {
        // Sessions that expire at once, so the refresh work renews the token on its first run.
        backend.sessionSeconds = 0
        val account = manager.signInWithEmail("ana@example.com", "secret")
        assertEquals("ana@example.com", account.linkedEmail)
        assertEquals(backend.accountsByEmail["ana@example.com"], account.niagaraId)
        assertTrue(dataFile.exists())
        assertFalse(manager.isPro().value)

        assertEquals(ListenableWorker.Result.success(), BackendTests.runWork(Manager.WORK_REFRESH))
        val renewed = manager.currentAccount()!!
        assertNotEquals(account.token, renewed.token)
        assertEquals(account.niagaraId, renewed.niagaraId)
        // The old token no longer opens the session.
        assertFalse(backend.sessions.containsKey(account.token))
        assertTrue(backend.sessions.containsKey(renewed.token))

        manager.signOut()
        assertNull(manager.currentAccount())
        assertFalse(dataFile.exists())
        assertNull(BackendTests.runWork(Manager.WORK_REFRESH))
    }

    @Test
    fun aSessionWithinItsRefreshIntervalIsKeptAndOneTheBackendDroppedStaysAsItIs() = runBlocking {
        val account = manager.signInWithEmail("ben@example.com", "secret")
        backend.requests.clear()
        assertEquals(ListenableWorker.Result.success(), BackendTests.runWork(Manager.WORK_REFRESH))
        assertTrue(backend.requests.isEmpty())

        // An expired token whose session the backend no longer knows: the refresh fails, is
        // reported, and the work ends without changing the account.
        backend.sessionSeconds = 0
        manager.signInWithEmail("ben@example.com", "secret")
        backend.sessions.clear()
        val expired = manager.currentAccount()!!
        assertEquals(ListenableWorker.Result.success(), BackendTests.runWork(Manager.WORK_REFRESH))
        assertEquals(listOf("POST account/sign-in/email", "POST account/refresh"), backend.requests)
        assertEquals(expired, manager.currentAccount())
        assertEquals(account.niagaraId, expired.niagaraId)
    }

    @Test
    fun aPlayPurchaseSignsInAnAccountWithoutAddressAndNoPro() = runBlocking {
        // Play billing answers unpaid here: only a test makes a purchase.
        val purchase = app.launcher.PurchaseEntry("token-1", "app.iap.pro.lifetime", 1000L, "GPA.1", null, 0)
        val account = manager.signInWithPlayPurchase(purchase)
        assertEquals(backend.accountsByPurchase["token-1"], account.niagaraId)
        assertNull(account.linkedEmail)
        assertFalse(manager.isPro().value)
        // The same purchase signs the same account in again.
        assertEquals(account.niagaraId, manager.signInWithPlayPurchase(purchase).niagaraId)
    }

    @Test
    fun aMalformedAddressOrAnUnreachableBackendSignsNobodyIn() = runBlocking {
        try {
            manager.signInWithEmail("ana.example.com", "secret")
            fail()
        } catch (e: BackendFailureException) {
            assertEquals("Not an e-mail address: ana.example.com", e.response.message)
        }
        ApiUrls.setBaseUrl("http://127.0.0.1:1/")
        try {
            manager.signInWithEmail("ana@example.com", "secret")
            fail()
        } catch (e: ServerUnreachableException) {
        }
        assertNull(manager.currentAccount())
        assertFalse(dataFile.exists())
        assertNull(BackendTests.runWork(Manager.WORK_REFRESH))
    }
}
