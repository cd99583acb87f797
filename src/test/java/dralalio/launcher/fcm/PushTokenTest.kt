package dralalio.launcher.fcm

import android.content.SharedPreferences
import androidx.work.ListenableWorker
import app.launcher.BackendTests
import app.launcher.WorkNames
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import dralalio.launcher.niagarald.Manager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The push token registered at the backend on sign-in and deleted on sign-out. */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {
    private val backend = BackendTests.start()
    private val manager = GlobalContext.get().get<Manager>()
    private val prefs = GlobalContext.get().get<SharedPreferences>()

    /** Waits for the token work that the account change enqueues (on the app's scope), then runs it. */
    private fun runTokenWork(): ListenableWorker.Result? {
        BackendTests.await {
            WorkManagerImpl.getInstance()!!.getWorkInfosForUniqueWork(WorkNames.of(5)).get().any { it.state == WorkInfo.State.ENQUEUED }
        }
        return BackendTests.runWork(5)
    }

    @After
    fun stop() = BackendTests.stop()

    @Test
    fun theTokenIsRegisteredOnSignInAndDeletedOnSignOut() = runBlocking {
        val account = manager.signInWithEmail("ana@example.com", "secret")
        assertEquals(ListenableWorker.Result.success(), runTokenWork())
        val token = backend.pushTokens[account.niagaraId]!!
        assertEquals(token, prefs.getString("dralalio.launcher.key.LAST_FCM_TOKEN", null))

        manager.signOut()
        assertEquals(ListenableWorker.Result.success(), runTokenWork())
        assertTrue(backend.pushTokens.isEmpty())
        assertTrue(backend.requests.toString(), backend.requests.contains("DELETE notifications/fcm/registration/$token"))
        assertNull(prefs.getString("dralalio.launcher.key.LAST_FCM_TOKEN", null))
    }

    @Test
    fun aRefusedRegistrationIsRetriedAndNotRemembered() = runBlocking {
        manager.signInWithEmail("ben@example.com", "secret")
        // The backend no longer knows the session: it refuses the registration.
        backend.sessions.clear()
        assertEquals(ListenableWorker.Result.retry(), runTokenWork())
        assertNull(prefs.getString("dralalio.launcher.key.LAST_FCM_TOKEN", null))
    }
}
