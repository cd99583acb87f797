/*
 * Signs in with email and password by posting an EmailSignInRequest, which also carries the static
 * app id and this installation's id, and then decodes the reply as an AuthenticationResponse. Both
 * network calls get manager.attemptCount.
 */
package app.launcher

import dralalio.launcher.backend.account.model.AuthenticationResponse
import dralalio.launcher.backend.account.model.EmailSignInRequest
import dralalio.launcher.niagarald.Manager
import okhttp3.HttpUrl

suspend fun EmailSignInCoroutine(
    manager: Manager,
    url: HttpUrl,
    email: String,
    password: String,
    dispatcher: Dispatcher,
): AuthenticationResponse {
    val appId = Manager.appId
    val digest = manager.installationId()
    val requestBody =
        EmailSignInRequest(
            email,
            password,
            appId,
            digest,
        )

    // Decoding runs only after post returns, and the given dispatcher is passed to post alone.
    val response = NetworkClient.post(
        manager.attemptCount,
        url,
        requestBody,
        EmailSignInRequest.serializer(),
        dispatcher,
        16,
    )
    return NetworkClient.decode(
        manager.attemptCount,
        response,
        JsonResponseParser(AuthenticationResponse.serializer()),
    )
}
