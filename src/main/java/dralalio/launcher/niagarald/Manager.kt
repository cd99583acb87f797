package dralalio.launcher.niagarald

import android.content.Context
import android.content.SharedPreferences
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import app.launcher.AccountDispatcher
import app.launcher.AccountSource
import app.launcher.ActivityHost
import app.launcher.Analytics
import app.launcher.ApiUrls
import app.launcher.Dispatcher
import app.launcher.EmailSignInCoroutine
import app.launcher.Events
import app.launcher.Executor2
import app.launcher.FileEvent
import app.launcher.HomeStore
import app.launcher.Install
import app.launcher.JsonResponseParser
import app.launcher.NetworkClient
import app.launcher.PlayPurchaseSignInTask
import app.launcher.PurchaseEntry
import app.launcher.RemoteConfig
import app.launcher.WorkScheduler
import app.launcher.authorize
import dralalio.launcher.backend.account.model.AuthenticationResponse
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.VeException
import java.io.File
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The niagarald account manager: signs in at the app's backend (by e-mail or with a Play purchase),
 * keeps the signed-in account and its session token in the app's `niagarald_data` file, has the
 * token refreshed daily by [RefreshNiagaraldUserDataWorker] (work 4) and signs out by clearing
 * both. Signing in grants nothing by itself: the licence state (Pro) is not read from here.
 */
class Manager(
    payload: Any?,
    install: Install,
    scope: CoroutineScope,
    private val json: Json,
    remoteConfig: RemoteConfig,
    private val context: Context,
    private val prefs: SharedPreferences,
    private val client: HomeStore,
    events: Events,
    analytics: Analytics,
    private val scheduler: Executor2,
) : ActivityHost, AccountSource {

    /** Told of every change of the signed-in account (null after signing out). */
    fun interface Listener {
        fun onAccountChanged(account: FileEvent?)
    }

    val listeners = CopyOnWriteArrayList<Listener>()

    private val file: File
        get() = File(context.filesDir, DATA_FILE)

    /** One refresh at a time (the worker and the debug screen may both ask). */
    private val refreshLock = Mutex()

    @Volatile
    private var loaded = false
    private var current: FileEvent? = null

    /** The backend connection the account's requests go through. */
    val session: HomeStore
        get() = client

    /** The same connection, under EmailSignInCoroutine's name. */
    val attemptCount: HomeStore
        get() = client

    val account: FileEvent?
        get() = currentAccount()

    val accountInfo: FileEvent?
        get() = currentAccount()

    /** Whether the signed-in account holds Pro (its licence; signing in grants none here). */
    class ProState(@JvmField val value: Boolean)

    /**
     * The signed-in account's Pro state (DialogActionContinuation 7: the backup sheet offers tying
     * Pro to an account only to a Pro user without a linked address).
     */
    fun isPro(): ProState = ProState(currentAccount()?.license?.isPro == true)

    @Synchronized
    override fun currentAccount(): FileEvent? {
        if (!loaded) {
            current = try {
                if (file.exists()) json.decodeFromString(FileEvent.serializer(), file.readText()) else null
            } catch (e: Exception) {
                null
            }
            loaded = true
        }
        return current
    }

    /** This installation's id, made once and kept in the preferences; sent with every sign-in. */
    @Synchronized
    fun installationId(): String =
        prefs.getString(INSTALLATION_ID_KEY, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(INSTALLATION_ID_KEY, it).apply()
        }

    /** Signs in with an e-mail address and password; the backend answers with the account. */
    @Throws(ServerConnectionException::class)
    suspend fun signInWithEmail(email: String, password: String): FileEvent {
        val url = url("account", "sign-in", "email")
        return signedIn(EmailSignInCoroutine(this, url, email, password, Dispatcher(appId)))
    }

    /** Signs in with a Play purchase of the app (its order id and purchase token). */
    @Throws(ServerConnectionException::class)
    suspend fun signInWithPlayPurchase(purchase: PurchaseEntry): FileEvent {
        val url = url("account", "sign-in", "play-purchase")
        // The task's call blocks: it runs on the IO dispatcher.
        val response = withContext(Dispatchers.IO) { PlayPurchaseSignInTask(this@Manager, url, purchase, Dispatcher(appId)).run() }
        return signedIn(response as AuthenticationResponse)
    }

    /**
     * Has the backend renew the signed-in account's session token and takes the account as it
     * answers; with no account there is nothing to renew. Any failure is a [VeException].
     */
    suspend fun refresh(): Unit = refreshLock.withLock {
        val account = currentAccount() ?: return@withLock
        try {
            val request = Request.Builder()
                .url(url("account", "refresh"))
                .authorize(AccountDispatcher(appId, account.token))
                .post(ByteArray(0).toRequestBody(null))
                .build()
            val response = NetworkClient.send(client, request, JsonResponseParser(AuthenticationResponse.serializer()))
            store(toAccount(response as AuthenticationResponse))
        } catch (e: ServerConnectionException) {
            throw VeException("Refreshing the niagarald session failed", e)
        }
    }

    /** Signs out: the stored account and session are deleted and the refresh work cancelled. */
    suspend fun signOut() {
        store(null)
        (scheduler as WorkScheduler).cancelWork(WORK_REFRESH)
    }

    private suspend fun signedIn(response: AuthenticationResponse): FileEvent {
        val account = toAccount(response)
        store(account)
        val request = PeriodicWorkRequest.Builder(RefreshNiagaraldUserDataWorker::class.java, 1, TimeUnit.DAYS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        // KEEP (ordinal 0): an earlier sign-in's schedule stays.
        (scheduler as WorkScheduler).enqueueUniquePeriodicWork(WORK_REFRESH, request, 0)
        return account
    }

    private fun toAccount(response: AuthenticationResponse) =
        FileEvent(niagaraId = response.uuid, linkedEmail = response.email, token = response.token)

    @Synchronized
    private fun store(account: FileEvent?) {
        if (account == null) file.delete() else file.writeText(json.encodeToString(FileEvent.serializer(), account))
        current = account
        loaded = true
        dispatchEvent(this, account)
    }

    private fun url(vararg segments: String): HttpUrl {
        val builder = ApiUrls.applyBase(HttpUrl.Builder(), true)
        segments.forEach { builder.addPathSegment(it) }
        return builder.build()
    }

    companion object {
        /** The app id the backend knows this app by. */
        const val appId = "dralalio.launcher"

        /** The client the Play purchase sign-in names: this Android app. */
        const val clientId = "android"

        const val DATA_FILE = "niagarald_data"
        const val INSTALLATION_ID_KEY = "dralalio.launcher.key.NIAGARALD_INSTALLATION_ID"

        /** WorkScheduler's work 4, "NiagaraldUserDataRefreshWork.Periodically". */
        const val WORK_REFRESH = 4

        /** Tells manager's listeners that the signed-in account is now account. */
        @JvmStatic
        fun dispatchEvent(manager: Manager, account: FileEvent?) {
            for (listener in manager.listeners) listener.onAccountChanged(account)
        }
    }
}
