package common

/** A Firebase Cloud Messaging registration token. [redacted] is the form that goes into logs. */
data class FcmToken(val value: String) {
    /** The first and last four characters, the rest hidden. */
    val redacted: String
        get() = app.launcher.TokenMasker.mask(value)

    override fun toString(): String = "FcmToken($redacted)"
}
