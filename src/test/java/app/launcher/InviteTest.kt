package app.launcher

import android.content.Intent
import dralalio.launcher.R
import dralalio.launcher.invite.InviteAcceptException
import dralalio.launcher.niagarald.Manager
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Sharing the signed-in account's invite code and accepting an invite at the backend. */
@RunWith(RobolectricTestRunner::class)
class InviteTest {
    private val backend = BackendTests.start()
    private val manager = GlobalContext.get().get<Manager>()
    private val invites = GlobalContext.get().get<InviteService>() as InviteProviderImpl

    private fun refusal(account: FileEvent?, link: String): LibInviteError = runBlocking {
        try {
            invites.acceptInvite(account, link)
            fail()
            throw AssertionError()
        } catch (e: InviteAcceptException) {
            e.reason
        }
    }

    @After
    fun stop() = BackendTests.stop()

    @Test
    fun theSharedCodeIsAcceptedOnceByAnotherAccount() = runBlocking {
        val home = HomeTests.openHome()
        val ana = manager.signInWithEmail("ana@example.com", "secret")
        ShareInviteAction(GlobalContext.get().get(), object : ActionContext(home) {})()
        val code = backend.inviteCodes[ana.niagaraId]!!
        val shared = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, shared.action)
        val text = shared.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ph_invite_text, code), text)

        val ben = manager.signInWithEmail("ben@example.com", "secret")
        invites.acceptInvite(ben, "https://invite.example/$code")
        assertEquals(code, backend.acceptedInvites[ben.niagaraId])
        assertEquals(LibInviteError.OTHER, refusal(ben, "https://invite.example/$code"))
        assertEquals(LibInviteError.SELF_INVITE, refusal(ana, "https://invite.example/$code"))
        assertEquals(LibInviteError.WRONG_LINK, refusal(ben, "https://invite.example/NOCODE"))
    }

    @Test
    fun anInviteLinkInThePlayInstallReferrerIsKept() {
        // A Play Store whose install-referrer service answers with an invite link.
        val app = RuntimeEnvironment.getApplication()
        val service = android.content.ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = service.packageName
            longVersionCode = 80837300
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = service.packageName }
        })
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        shadowOf(app.packageManager).addIntentFilterForService(service,
            android.content.IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        shadowOf(app).setComponentNameAndServiceForBindService(service,
            object : com.google.android.finsky.externalreferrer.IGetInstallReferrerService.Stub() {
                override fun c(request: android.os.Bundle) = android.os.Bundle().apply {
                    putString("install_referrer", "utm_source=invite&invite=https%3A%2F%2Finvite.example%2FAB12CD34")
                    putLong("install_begin_timestamp_seconds", 1000)
                }
            })
        // The start's read found no Play Store; the next one (the repository reads it at each start until one succeeds) finds the link.
        val read = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) { invites.readReferrer() }
        BackendTests.await { read.isCompleted }
        assertEquals("https://invite.example/AB12CD34", runBlocking { invites.getPendingInvite() })
    }

    @Test
    fun withoutPlayBillingTheLauncherAcceptsNoInvite() = runBlocking {
        HomeTests.openHome()
        val ana = manager.signInWithEmail("ana@example.com", "secret")
        val code = (invites.createInviteCode(ana))
        manager.signInWithEmail("ben@example.com", "secret")
        backend.requests.clear()
        // Play billing is not connected and no Play Store is installed: the user is told, nothing is sent.
        (GlobalContext.get().get<ConnectivityMonitor>() as BillingClientImpl).connection.state = 0
        GlobalContext.get().get<InviteAcceptor>().acceptInvite("https://invite.example/$code")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(BackupRestoreTest.find(dialog.window!!.decorView,
            RuntimeEnvironment.getApplication().getText(R.string.invite_accepting_failed_no_google_play)))
        assertTrue(backend.requests.isEmpty())
    }
}
