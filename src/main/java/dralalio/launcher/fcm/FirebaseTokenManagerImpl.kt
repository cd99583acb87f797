/*
 * Turns account changes into background work that keeps the push token registered with the
 * backend. onAccountChanged picks a job code, 3 when an account is present and 1 when it is null.
 * It packs the code into a one-time request that needs a connected network and hands it to the
 * scheduler on an injected coroutine scope. The nested worker reads the code back and does one of
 * two things: it deletes the FCM token and clears it in the backend, or it gets a token from FCM
 * (job 3) or from input data and sends it to the backend. Connection failures end in a retry and
 * bad input ends in failure.
 */
package dralalio.launcher.fcm

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import app.launcher.ErrorReporter
import common.FcmToken
import app.launcher.KoinAware
import timber.log.Timber as Logger
import common.TokenBackend
import common.awaitToken
import org.koin.core.component.inject

import dralalio.launcher.util.exception.ServerConnectionException

import com.google.firebase.messaging.FirebaseMessaging

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import app.launcher.Executor2
import app.launcher.FeatureStore
import app.launcher.FileEvent
import app.launcher.PushTokenManager
import app.launcher.WorkScheduler
import dralalio.launcher.niagarald.Manager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FirebaseTokenManagerImpl : Manager.Listener, FeatureStore, PushTokenManager, KoinAware {

    private val scheduler: Executor2 by inject()
    private val scope: CoroutineScope by inject()

    /**
     * A listener of the niagarald manager (its Koin definition adds it): on sign-in the token is
     * fetched from FCM and registered (job 3), on sign-out the registration is cleared (job 1), as
     * the one-time work FirebaseTokenRefreshWork (WorkScheduler type 5); a newer change replaces a
     * pending one. GUESS: policy REPLACE and the network constraint.
     */
    override fun onAccountChanged(account: FileEvent?) {
        val request = OneTimeWorkRequest.Builder(FirebaseTokenManagingWorker::class.java)
            .setInputData(Data.Builder().putInt("job", if (account != null) 3 else 1).build())
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        // The enqueue runs inside launch, so onAccountChanged returns before the work is
        // scheduled.
        scope.launch { (scheduler as WorkScheduler).enqueueUniqueOneTimeWork(5, request, 0) }
    }

    /**
     * WorkManager's default factory builds workers through this (Context, WorkerParameters)
     * constructor, so dependencies arrive through Koin injection instead.
     */
    class FirebaseTokenManagingWorker(
        context: Context,
        params: WorkerParameters,
    ) : CoroutineWorker(context, params), KoinAware {

        private val backendApi: TokenBackend by inject()
        private val firebaseMessaging: FirebaseMessaging by inject()

        override suspend fun doWork(): Result {
            // -1 is the fallback when "job" is absent, so it marks a request built without this
            // input.
            val job = inputData.getInt("job", -1)

            if (job == -1) {
                ErrorReporter.report(IllegalStateException("No job specified"))
                return Result.failure()
            }

            // Only codes above 3 are rejected here, so 2, 0 and negatives other than -1 fall
            // through to the token-from-input branch below.
            if (job > 3) {
                ErrorReporter.report(IllegalStateException("Invalid job specified"))
                return Result.failure()
            }

            Logger.d("Started. Job: $job")

            var token: FcmToken
            if (job == 1) {
                // The local FCM token is deleted before the backend is told. Only
                // ServerConnectionException becomes a retry, and the retry reruns the whole job,
                // deletion included.
                try {
                    Logger.d("Clearing FCM token")
                    firebaseMessaging.deleteToken()
                    Logger.d("Clearing FCM token in backend")
                    backendApi.clearToken()
                } catch (e: ServerConnectionException) {
                    Logger.w(e, "Failed to clear token in backend, retrying")
                    return Result.retry()
                }
                Logger.d("Token successfully cleared in backend")
                return Result.success()
            } else if (job == 3) {
                Logger.d("Requesting token from FCM")

                val getTokenResult = firebaseMessaging.awaitToken()

                val exception = getTokenResult.exceptionOrNull()
                if (exception != null) {
                    // The exception's aborting flag decides between giving up for good and letting
                    // WorkManager retry later.
                    if ((exception as TokenRefreshException).aborting) {
                        Logger.w(exception, "Failed to get token from FCM, aborting")
                        return Result.failure()
                    } else {
                        Logger.w(exception, "Failed to get token from FCM, retrying")
                        return Result.retry()
                    }
                } else {
                    token = getTokenResult.getOrThrow()
                    Logger.d("Received token: ${token.redacted}")
                }
            } else {
                // A missing "token" string cannot be fixed by running again, so the job fails
                // instead of retrying.
                token = inputData.getString("token")?.let { FcmToken(it) }
                    ?: run {
                        ErrorReporter.report(IllegalStateException("Job is JOB_UPDATE, but KEY_TOKEN was not set"))
                        return Result.failure()
                    }
            }

            // Both token sources meet here. A connection failure retries the job, so for job 3 a
            // token is requested from FCM again.
            try {
                Logger.d("Updating FCM token in backend to ${token.redacted}")
                backendApi.updateToken(token)
            } catch (e: ServerConnectionException) {
                Logger.w(e, "Failed to update token in backend, retrying")
                return Result.retry()
            }
            Logger.d("Token successfully updated in backend")
            return Result.success()
        }
    }
}
