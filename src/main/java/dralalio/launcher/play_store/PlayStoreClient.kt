package dralalio.launcher.play_store

import android.content.Context
import android.net.Uri
import app.launcher.PurchaseSource
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The Play Store install-referrer client (AccountScreenAction registers it; the debug report's
 * "Play Referrer API" line reads it). Each call binds the Play referrer service once, reads the
 * install's referrer and unbinds; a response other than OK is a [ReferrerException].
 */
class PlayStoreClient(private val context: Context) : PurchaseSource, Store {

    override suspend fun fetchReferrer(): ReferrerDetails? = getReferrerDetails()


    override suspend fun getReferrerDetails(): ReferrerDetails? = suspendCancellableCoroutine { cont ->
        val client = InstallReferrerClient.newBuilder(context).build()
        // A cancelled caller unbinds the service (the connection's cancellation handler).
        cont.invokeOnCancellation { client.endConnection() }
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                try {
                    if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
                        cont.resumeWithException(ReferrerException(responseCode))
                        return
                    }
                    val details = client.installReferrer
                    cont.resume(ReferrerDetails(details.installBeginTimestampSeconds, parameters(details.installReferrer)))
                } catch (e: Exception) {
                    if (cont.isActive) cont.resumeWithException(e)
                } finally {
                    client.endConnection()
                }
            }

            override fun onInstallReferrerServiceDisconnected() {
                if (cont.isActive) cont.resumeWithException(ReferrerException(InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED))
            }
        })
    }

    // The referrer is a URL query ("utm_source=google-play&utm_medium=organic"): its decoded pairs.
    private fun parameters(referrer: String?): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        if (referrer.isNullOrEmpty()) return map
        for (pair in referrer.split('&')) {
            if (pair.isEmpty()) continue
            val eq = pair.indexOf('=')
            val key = if (eq < 0) pair else pair.substring(0, eq)
            val value = if (eq < 0) "" else pair.substring(eq + 1)
            map[Uri.decode(key)] = Uri.decode(value)
        }
        return map
    }
}
