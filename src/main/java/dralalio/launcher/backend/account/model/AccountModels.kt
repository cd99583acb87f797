package dralalio.launcher.backend.account.model

import kotlinx.serialization.Serializable

/** Body of an e-mail sign-in: the address and password, the app id and the app's installation id. */
@Serializable
data class EmailSignInRequest(
    val email: String,
    val password: String,
    val appId: String,
    val installationId: String,
)

/** Body of a sign-in with a Play purchase: its order id and purchase token, the client id and the installation id. */
@Serializable
data class PlayPurchaseSignInRequest(
    val orderId: String?,
    val purchaseToken: String,
    val clientId: String,
    val installationId: String,
)

/** The backend's answer to a sign-in or a refresh: the session token (a JWT), the account id and its linked e-mail. */
@Serializable
data class AuthenticationResponse(
    val token: String,
    val uuid: String,
    val email: String? = null,
)
