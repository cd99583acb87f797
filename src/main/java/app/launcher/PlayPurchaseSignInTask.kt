/*
 * Exchanges a Play purchase order id and token for an authentication response. It builds a sign-in
 * request with the client and installation ids, creates a call against the store URL, executes it
 * and parses the JSON reply.
 */
package app.launcher

import dralalio.launcher.backend.account.model.AuthenticationResponse
import dralalio.launcher.backend.account.model.PlayPurchaseSignInRequest
import dralalio.launcher.niagarald.Manager
import okhttp3.HttpUrl

class PlayPurchaseSignInTask(
    private val backend: Manager,
    private val store: HttpUrl,
    private val request: PurchaseEntry,
    private val dispatcher: Dispatcher,
) {
    suspend fun run(): Any {
        // The session is taken before the token is fetched
        val session = backend.session
        // The order id and purchase token come straight from the purchase entry.
        val playSignInRequest = PlayPurchaseSignInRequest(
            request.orderId,
            request.purchaseToken,
            Manager.clientId,
            backend.installationId()
        )
        val signInCall = NetworkClient.createRequest(
            session,
            store,
            playSignInRequest,
            PlayPurchaseSignInRequest.Companion.serializer(),
            dispatcher,
            16
        )
        // The result is whatever execute returns, typed only as Any here.
        return NetworkClient.execute(backend.session, signInCall, JsonResponseParser(AuthenticationResponse.Companion.serializer()))
    }
}
