package dralalio.launcher.invite

/** The backend made no invite code (InviteProviderImpl.createInviteCode); cause says why. */
class InviteCreateException(cause: Throwable) : Exception("Creating the invite code failed", cause)
