package dralalio.launcher.invite

import app.launcher.LibInviteError

/** The backend refused an invite link (InviteService.acceptInvite); reason says why. */
class InviteAcceptException(
    val reason: LibInviteError,
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message ?: "Accepting the invite failed: $reason", cause)
