package app.launcher

/**
 * Koin type of the invite repository (ArgLambda 0, ComponentFactory 14, ComponentFactory2 7): the
 * friend's invite link this installation was given and its acceptance at the app's backend. Its
 * implementation (the backend's invite endpoints) is not in the code; nothing implements it yet.
 */
interface InviteService {
    /** The remote flags the invite flow reads ("allow_accepting_invites"). */
    val flags: InviteFlags

    /** The invite waiting to be redeemed, or null (OfferProvider's invite offer). */
    suspend fun getPendingInvite(): Any?

    /**
     * Accepts the invite behind link for the signed-in account (null: none yet).
     * @throws dralalio.launcher.invite.InviteAcceptException with the reason it was refused
     */
    suspend fun acceptInvite(account: FileEvent?, link: String)

    /** Keeps the accepted invite's link so the purchase screen can redeem it. */
    fun saveInvitationLink(link: String)
}

/** A remote flag by name: null when the config has no value for it. */
fun interface InviteFlags {
    fun getFlag(name: String): Boolean?
}
