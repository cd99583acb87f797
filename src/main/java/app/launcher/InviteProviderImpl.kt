package app.launcher

import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.internet.BackendFailureException
import dralalio.launcher.invite.InviteAcceptException
import dralalio.launcher.invite.InviteCreateException
import dralalio.launcher.niagarald.Manager
import dralalio.launcher.play_store.PlayStoreClient
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl
import okhttp3.Request
import org.koin.core.component.inject

/**
 * The invite repository (ShareInviteAction's name for it; WidgetStore, which ComponentFactory 27
 * builds, AccountScreenAction binds as InviteService and AppBootstrap starts, is this class): the
 * signed-in account's invite code and the acceptance of a friend's invite at the app's backend
 * (`invite/create`, `invite/accept`), the remote flag that allows accepting, and the accepted or
 * pending invite's link. At its start it reads the Play install referrer once: an install that came
 * through an invite carries the invite's link there (GUESS: as the referrer's `invite` parameter).
 */
open class InviteProviderImpl(
    val context: Context,
    val scope: CoroutineScope,
    val preferences: SharedPreferences,
) : InviteService, KoinAware {
    private val backend: HomeStore by inject()
    private val credentials: MapperImpl by inject()
    private val json: Json by inject()
    private val remoteConfig: RemoteConfig by inject()
    private val referrer: PlayStoreClient by inject()

    override val flags: InviteFlags = InviteFlags { remoteConfig.getBoolean(it) }

    init {
        if (!preferences.getBoolean(KEY_REFERRER_READ, false)) scope.launch { readReferrer() }
    }

    /** Keeps the invite link of the install referrer, if it has one; a failed read is tried at the next start. */
    suspend fun readReferrer() {
        val details = try {
            referrer.fetchReferrer()
        } catch (e: Exception) {
            return
        }
        (details?.parameters?.get("invite") as? String)?.takeIf { it.isNotBlank() }?.let { saveInvitationLink(it) }
        preferences.edit().putBoolean(KEY_REFERRER_READ, true).apply()
    }

    override suspend fun getPendingInvite(): Any? = preferences.getString(KEY_INVITATION_LINK, null)

    /** The account's invite code; the backend gives each account one. */
    @Throws(InviteCreateException::class)
    suspend fun createInviteCode(account: FileEvent): String {
        val request = Request.Builder().url(url("invite", "create"))
            .authorize(credentials.authenticate(account)).post("{}").build()
        return try {
            (NetworkClient.send(backend, request, JsonResponseParser(InviteCode.serializer())) as InviteCode).code
        } catch (e: ServerConnectionException) {
            throw InviteCreateException(e)
        }
    }

    override suspend fun acceptInvite(account: FileEvent?, link: String) {
        val request = Request.Builder().url(url("invite", "accept"))
            .authorize(account?.let { credentials.authenticate(it) } ?: Dispatcher(Manager.appId))
            .post(json.encodeToString(InviteLink.serializer(), InviteLink(link))).build()
        try {
            sendRequest(backend, request) { }
        } catch (e: BackendFailureException) {
            val reason = LibInviteError.values().firstOrNull { it.name == e.response.reason } ?: LibInviteError.OTHER
            throw InviteAcceptException(reason, e.message, e)
        } catch (e: ServerConnectionException) {
            throw InviteAcceptException(LibInviteError.OTHER, e.message, e)
        }
    }

    override fun saveInvitationLink(link: String) {
        preferences.edit().putString(KEY_INVITATION_LINK, link).apply()
    }

    private fun url(vararg segments: String): HttpUrl {
        val builder = ApiUrls.applyBase(HttpUrl.Builder(), true)
        segments.forEach { builder.addPathSegment(it) }
        return builder.build()
    }

    @Serializable
    class InviteCode(val code: String)

    @Serializable
    class InviteLink(val link: String)

    companion object {
        const val KEY_INVITATION_LINK = "dralalio.launcher.key.INVITATION_LINK"
        const val KEY_REFERRER_READ = "dralalio.launcher.key.INVITE_REFERRER_READ"
    }
}

/** Makes the signed-in account's invite code (ShareInviteAction runs it off the main thread). */
class InviteBlock(private val provider: InviteProviderImpl, private val account: FileEvent) {
    suspend operator fun invoke(): Any = provider.createInviteCode(account)
}
