package dralalio.launcher.fcm

/** Getting the FCM token failed (common.awaitToken); [aborting]: trying again will not help. */
class TokenRefreshException(val aborting: Boolean, cause: Throwable?) :
    Exception("Failed to get the FCM token", cause)
