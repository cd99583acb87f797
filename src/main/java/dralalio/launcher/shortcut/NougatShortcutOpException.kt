package dralalio.launcher.shortcut

/**
 * A shortcut operation through LauncherApps or the shortcut config activity failed (7.1+
 * shortcuts). code 1: the platform call threw (cause); NotificationEntry then falls back to
 * other icons, PinnedShortcutManager turns it into a creation failure.
 */
class NougatShortcutOpException(
    @JvmField val code: Int,
    cause: Throwable?,
    message: String?,
) : Exception(message ?: "Shortcut operation failed (code $code)", cause)
