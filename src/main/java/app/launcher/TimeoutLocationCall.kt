/*
 * Suspends until the fused location provider returns one current location, using high-accuracy or
 * balanced-power priority as chosen at construction. It bridges the Play Services task callbacks
 * into a cancellable coroutine, and a cancellation token ties the coroutine's cancellation to the
 * pending provider request.
 */
package app.launcher

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskExecutors
import dralalio.launcher.weather.location.NoLocationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

internal class TimeoutLocationCall(
    private val locationClient: FusedLocationProviderClient,
    private val highAccuracy: Boolean
) {

    suspend operator fun invoke(scope: CoroutineScope): Location {
        return suspendCancellableCoroutine { cont ->
            val cancellation = CancellationTokenSource()
            val priority = if (highAccuracy) LocationRequest.PRIORITY_HIGH_ACCURACY else LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            try {
                // Both listeners run on the main thread and resume the continuation once, with
                // either the location or the task's exception.
                locationClient.getCurrentLocation(priority, cancellation.token).apply {
                    addOnSuccessListener(TaskExecutors.MAIN_THREAD) { location ->
                        cont.resume(location)
                    }
                    addOnFailureListener(TaskExecutors.MAIN_THREAD) { exception ->
                        cont.resumeWithException(exception)
                    }
                }
            } catch (e: SecurityException) {
                // A SecurityException thrown synchronously, as when location permission is denied,
                // is rethrown to the caller as NoLocationException with code 1.
                cont.resumeWithException(NoLocationException(1, null, e))
            }
            // Cancelling the coroutine cancels the token, so the provider abandons the pending
            // request.
            cont.invokeOnCancellation {
                cancellation.cancel()
            }
        }
    }
}
