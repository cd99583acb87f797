/*
 * Suspends until the given provider reports one location, then resumes with it. It fails with
 * NoLocationException code 2 when the provider is turned off, and code 1 when the permission is
 * missing. The listener unregisters itself on its first callback. Cancelling the wait also
 * unregisters it, so updates never keep running after the wait ends.
 */
package app.launcher

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import dralalio.launcher.weather.location.NoLocationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Waits for one location update from the platform LocationManager's provider; the updates are
 * removed as soon as one arrives or the wait is cancelled (LocationFetcher runs it under a
 * timeout).
 */
internal class PlatformLocationListener(
    private val locationManager: LocationManager,
    private val provider: String,
) : suspend (CoroutineScope) -> Location {

    override suspend fun invoke(scope: CoroutineScope): Location =
        suspendCancellableCoroutine { cont ->
            val listener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    locationManager.removeUpdates(this)
                    // The isActive check stops a second callback, or one that arrives after
                    // cancellation, from resuming the same continuation again.
                    if (cont.isActive) cont.resume(location)
                }

                override fun onProviderDisabled(provider: String) {
                    locationManager.removeUpdates(this)
                    if (cont.isActive) {
                        cont.resumeWithException(NoLocationException(2, "Location provider disabled", null))
                    }
                }

                override fun onProviderEnabled(provider: String) {}

                @Deprecated("Deprecated in Java")
                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
            }
            try {
                // A minimum time and distance of zero ask for the first fix as soon as the
                // provider has one. Callbacks run on the main looper.
                locationManager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper())
            } catch (e: SecurityException) {
                // Without the location permission no update is asked for.
                cont.resumeWithException(NoLocationException(1, null, e))
                // No listener was registered, so no cancellation handler is needed.
                return@suspendCancellableCoroutine
            }
            // When the wait is cancelled, for example by the caller's timeout, the listener is
            // removed so the provider stops sending updates.
            cont.invokeOnCancellation { locationManager.removeUpdates(listener) }
        }
}
