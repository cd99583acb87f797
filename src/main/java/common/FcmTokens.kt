package common

import com.google.firebase.messaging.FirebaseMessaging
import dralalio.launcher.fcm.TokenRefreshException
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Asks FCM for the current token and waits for it. A failure comes back as a
 * [TokenRefreshException]: an IOException (FCM not reachable now) may succeed later, anything else
 * (an empty token, a configuration error) aborts. GUESS: which failures abort is not in the tree.
 */
suspend fun FirebaseMessaging.awaitToken(): Result<FcmToken> = suspendCancellableCoroutine { cont ->
    token.addOnCompleteListener { task ->
        val value = if (task.isSuccessful) task.result else null
        cont.resume(
            when {
                !value.isNullOrEmpty() -> Result.success(FcmToken(value))
                task.exception is IOException ->
                    Result.failure(TokenRefreshException(false, task.exception))
                else -> Result.failure(TokenRefreshException(true, task.exception))
            }
        )
    }
}
