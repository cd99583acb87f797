package app.launcher

import kotlinx.serialization.Serializable

/**
 * The signed-in niagarald account (the user data the account manager keeps in the app's
 * `niagarald_data` file): the account id, the e-mail address linked to it (null when it was made
 * from a Play purchase alone) and the session token (a JWT) sent with the account's requests.
 */
@Serializable
data class FileEvent(
    @JvmField val niagaraId: String,
    @JvmField val linkedEmail: String? = null,
    @JvmField val token: String,
) {
    /** The session token, parsed. */
    val jwt: Jwt
        get() = Jwt(token)

    /** Where the account's Pro licence comes from (BackupManager's report): none here, signing in grants no Pro. */
    fun licenseSource(): String? = null

    /** The account's Pro licence (InviteAcceptor): none, signing in grants no Pro. */
    val license: AccountSnapshot?
        get() = null
}
