package dralalio.launcher.item_info

/** Pausing or resuming a work profile or private space failed (or is not possible here). */
class SetQuietModeException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
