package app.launcher

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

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

    /**
     * The session's state as the plan sheet reads it (PurchasePlanSheet: a locked account's
     * "signed in as" line offers no account actions): locked when the session token had expired as
     * the account was read, until the refresh work renews it (GUESS: what locks the account is not in the tree).
     */
    @Transient
    @JvmField
    val state: SessionLock = SessionLock(JwtUtils.isExpired(Jwt(token)))

    /** The linked address under the membership sheet's name (SettingsPageLambda 2). */
    @Transient
    @JvmField
    val email: String? = linkedEmail

    /** Where the account's licence comes from (the membership sheet's rows): none, signing in grants no Pro. */
    val type: PurchaseType?
        get() = null

    /** The account's Pro licence (InviteAcceptor): none, signing in grants no Pro. */
    val license: AccountSnapshot?
        get() = null
}

/** Whether the signed-in account's session is locked (FileEvent.state). */
class SessionLock(@JvmField val locked: Boolean)
