/*
 * Keeps the server's push-token registration for the current account in step with the token stored
 * in shared preferences. loadPage posts a new token and then stores it. fetchPage withdraws the
 * registration and then clears the stored token. It uses an authenticated post with no device
 * registration when an account exists, or a delete on the stored token's path when none does.
 */
package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.backend.push.fcm.model.DeviceRegistration
import dralalio.launcher.backend.push.fcm.model.DeviceRegistrationRequest
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl
import okhttp3.Request

class TokenRegistrar(
    private val scope: HomeStore,
    private val messaging: ActivityHost,
    private val registrationApi: MapperImpl,
    private val gateway: Json,
    @JvmField val prefs: SharedPreferences,
) : PageLoader {

    override suspend fun fetchPage() {
        val account = messaging.currentAccount()
        if (account == null) {
            // Without an account the stored token's registration is deleted by its path
            prefs.getString("dralalio.launcher.key.LAST_FCM_TOKEN", null)?.let { token ->
                val url = HttpUrl.Builder().apply {
                    applyApiBase(true)
                    addPathSegment("notifications")
                    addPathSegment("fcm")
                    addPathSegment("registration")
                    addPathSegment(token)
                }.build()
                val builder = Request.Builder()
                builder.url(url)
                builder.delete()
                builder.build()
                sendRequest(scope, builder.build()) { }
                saveToken(null)
            }
            return
        }
        // With an account, the request carries a null deviceRegistration rather than being a
        // delete by token.
        registerToken(account, null)
        saveToken(null)
    }

    override suspend fun loadPage(token: String) {
        val account = messaging.currentAccount()
        // Without an account nothing is sent and the token is not saved, so a later fetchPage
        // finds no token to delete.
        if (account == null) {
            return
        }
        registerToken(account, token)
        saveToken(token)
    }

    /**
     * The request is authenticated with credentials from registrationApi for this account, and its
     * response is ignored.
     */
    private suspend fun registerToken(account: FileEvent, token: String?) {
        val registrationRequest =
            DeviceRegistrationRequest(deviceRegistration = token?.let { DeviceRegistration(it) })
        val url = HttpUrl.Builder().apply {
            applyApiBase(true)
            addPathSegment("notifications")
            addPathSegment("fcm")
            addPathSegment("registration")
        }.build()
        val credentials = registrationApi.authenticate(account)
        val request = Request.Builder().apply {
            url(url)
            authorize(credentials)
            post(gateway.encodeToString(registrationRequest))
        }.build()
        sendRequest(scope, request) { }
    }

    /**
     * apply() writes asynchronously, and putting null removes the key, so later reads see no
     * token.
     */
    private fun saveToken(token: String?) {
        prefs.edit().putString("dralalio.launcher.key.LAST_FCM_TOKEN", token).apply()
    }
}
