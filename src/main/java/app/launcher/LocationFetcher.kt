/*
 * Gets a device location for the launcher, either through the fused location provider or through
 * the platform LocationManager, and turns coordinates into an address. fetchLocation first runs
 * the fused settings check in requestFusedLocation. That check may start a resolution dialog and
 * wait on the ActivityLiveData for its result. It then waits up to 16 seconds for a fix, and on a
 * NoLocationException falls back to a locationAvailability query. fetchPlatformLocation is a
 * separate path with a 30-second limit. The activity is held only through a WeakReference and is
 * re-read after each suspension.
 */
package app.launcher

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.WorkSource
import android.provider.Settings
import com.google.android.gms.tasks.TaskExecutors
import dralalio.launcher.weather.location.ExpectedNoLocationException
import dralalio.launcher.weather.location.NoLocationException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.internal.LifecycleCallback
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import androidx.core.content.ContextCompat

class LocationFetcher(
    @JvmField val context: Context,
    @JvmField val client: ActivityLiveData
) : LocationSource2 {
    override suspend fun fetchLocation(client: WeakReference<BaseActivity2>): Location {
        // If the activity has already been collected, this fails with code 2 before any settings
        // check or request is made.
        val fusedClient = client.get() ?: throw NoLocationException(2, "fused client not available", null)
        val request = LocationServices.getFusedLocationProviderClient(fusedClient)
        // Runs outside the try, so a failure of the settings check goes to the caller instead of
        // reaching the fallback below.
        this.requestFusedLocation(client, true)
        try {
            return this.awaitLocationWithTimeout(request, false)
        } catch (e: NoLocationException) {
            // Only a NoLocationException from the timed wait reaches this fallback, which goes
            // through fetchLastLocation with the same client.
            return this.fetchLastLocation(request)
        }
    }

    fun reverseGeocode(query: LocationQuery): GeocodedLocation {
        var geocoded: Address? = null
        // With no Geocoder, or if the lookup throws or finds nothing, the address stays null, yet
        // a GeocodedLocation is still returned.
        if (Geocoder.isPresent()) {
            val geocoder = Geocoder(this.context, Locale.getDefault())
            try {
                geocoded =
                    geocoder.getFromLocation(query.latitude, query.longitude, 1)?.firstOrNull()
            } catch (ignored: Exception) {
                // geocoding is optional; the address simply stays null
            }
        }
        return GeocodedLocation(query, geocoded)
    }

    suspend fun requestFusedLocation(client: WeakReference<BaseActivity2>, allowResolution: Boolean) {
        // Single-update request that waits for an accurate fix; here it only feeds the settings
        // check and no fix is asked for.
        val locationRequest = LocationRequest.Builder(102, 1000L)
            .setMaxUpdates(1)
            .setWaitForAccurateLocation(true)
            .build()
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)

        // Resumes with null when the settings are satisfied and with the exception otherwise, so
        // every outcome is sorted out after the suspension.
        val result = suspendCancellableCoroutine<Exception?> {
            val activity = client.get()
            if (activity == null) {
                // the missing activity is handed on as the result, not thrown here
                it.resume(NullPointerException("activity null"))
                return@suspendCancellableCoroutine
            }

            // The failure listener is bound to the activity (removed when it stops).
            LocationServices.getSettingsClient(activity).checkLocationSettings(builder.build())
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD) { _ -> it.resume(null) }
                .addOnFailureListener(activity) { e -> it.resume(e) }
        }

        if (result == null) {
            return
        } else if (result !is ResolvableApiException) {
            // Failures the user cannot resolve are wrapped as code 1.
            throw NoLocationException(1, null, result)
        }
        if (!allowResolution) {
            // On the second pass, resolution is not allowed, so a still-unmet setting ends here
            // instead of prompting again.
            throw ExpectedNoLocationException(1, result, null)
        } else {
            val activity: Activity = client.get() ?: throw NoLocationException(1, null, NullPointerException("activity null"))
            val resolution: PendingIntent? = result.status.resolution
            if (resolution != null) {
                // Request code 5403 must match the awaitResult call below. If the exception
                // carries no resolution, nothing is launched, but the wait still runs.
                activity.startIntentSenderForResult(resolution.intentSender, 5403, null, 0, 0, 0)
            }
            // Any non-null result triggers a second check with allowResolution false. For example,
            // the user answers the dialog, the check runs again, and it either returns or throws
            // ExpectedNoLocationException.
            if ((this.client as ActionProvider).awaitResult(5403) != null) {
                this.requestFusedLocation(client, false)
                return
            } else {
                throw NoLocationException(2, "waiting for result timed out", null)
            }
        }
    }

    override suspend fun fetchPlatformLocation(): Location {
        val locationManager =
            ContextCompat.getSystemService(this.context, LocationManager::class.java)
                ?: throw NoLocationException(2, "Location manager not available", null)
        // FeatureFlags2.useFused picks the provider name. A disabled provider fails at once rather
        // than waiting out the timeout.
        val provider = if (FeatureFlags2.useFused) {
            "fused"
        } else {
            "gps"
        }

        if (!locationManager.isProviderEnabled(provider)) {
            throw NoLocationException(2, "Location provider disabled", null)
        }

        val locationListener = PlatformLocationListener(locationManager, provider)
        // After 30 000 ms with no location, the null from withTimeoutOrNull becomes a code 2
        // timeout.
        return withTimeoutOrNull(30 * 1000L, locationListener)
            ?: throw NoLocationException(2, "Timeout", null)
    }

    suspend fun fetchLastLocation(
        request: FusedLocationProviderClient
    ): Location {
        return suspendCancellableCoroutine {
            try {
                val task = request.locationAvailability
                val resultCallback = UiCallback(
                    request,
                    1,
                    it
                )
                val executor: Executor = TaskExecutors.MAIN_THREAD
                task.addOnSuccessListener(executor) { availability -> resultCallback.invoke(availability) }
                task.addOnFailureListener(executor) { e -> it.resumeWithException(NoLocationException(1, null, e)) }
            } catch (e: SecurityException) {
                val error = NoLocationException(1, null, e)
                it.resumeWithException(error)
            }
        }
    }

    suspend fun awaitLocationWithTimeout(
        request: FusedLocationProviderClient,
        highAccuracy: Boolean
    ): Location {
        val locationCall = TimeoutLocationCall(request, highAccuracy)
        // If TimeoutLocationCall has not produced a location within 16 000 ms, this becomes a code
        // 2 timeout, which fetchLocation catches.
        return withTimeoutOrNull(16000L) { locationCall(this) }
            ?: throw NoLocationException(2, "Timeout", null)
    }

    override fun isLocationEnabled(): Boolean {
        return if (FeatureFlags2.useLocationManager) {
            val locationManager = this.context.getSystemService("location")
            if (locationManager != null) {
                AndroidApiCompat.isLocationEnabled((locationManager as LocationManager))
            } else {
                false
            }
        } else Settings.Secure.getInt(this.context.contentResolver, "location_mode", 0) != 0
    }

    companion object
}
