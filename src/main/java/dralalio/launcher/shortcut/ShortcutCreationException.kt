package dralalio.launcher.shortcut

/**
 * Creating a shortcut item failed: a pin request that is not valid or could not be accepted, a
 * shortcut config activity that answered nothing, or a database write that threw (code 1, with
 * the cause, as SwitchLambda.2 passes it).
 */
open class ShortcutCreationException(
    message: String?,
    cause: Throwable? = null,
    @JvmField val code: Int = 0,
) : RuntimeException(message ?: "Shortcut creation failed (code $code)", cause) {
    // Unchecked: SwitchLambda.2 throws it (code 1) from a ValueTransform body, which declares nothing.

    /** The pin item request is no longer valid (AddItemActivity checks it before accepting). */
    object RequestNotValidException : ShortcutCreationException("Pin item request is not valid")

    /** LauncherApps.PinItemRequest.accept() answered false. */
    object RequestAcceptFailedException : ShortcutCreationException("Pin item request could not be accepted")
}

/** The user left the shortcut config activity without a result (or without data). */
class UserCanceledShortcutCreationException(code: Int) :
    ShortcutCreationException("Shortcut creation canceled by the user", null, code)
