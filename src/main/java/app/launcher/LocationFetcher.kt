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
import com.google.android.gms.location.LocationRequest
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
    suspend fun fetchLocation2(client: WeakReference<BaseActivity2>): Location {
        val fusedClient = client.get() ?: throw NoLocationException(2, "fused client not available", null)
        val request = LocationRequestHolder(
            fusedClient,
            fusedClient,
            LocationRequestHolder.API,
            ApiOptionsHolder.NO_OPTIONS,
            ApiSettings.DEFAULT
        )
        // Settings resolution is allowed on this first attempt; if it fails the exception
        // propagates before any location is awaited.
        this.requestFusedLocation(client, true)
        try {
            // A timeout or other NoLocationException from the live request falls back to the last
            // known location instead of failing outright.
            return this.awaitLocationWithTimeout(request, false)
        } catch (e: NoLocationException) {
            return this.fetchLastLocation(request)
        }
    }

    /**
     * Never throws on geocoding failure; the returned location always carries the query, with a
     * null address when no Geocoder exists or the lookup fails.
     */
    fun reverseGeocode(query: LocationQuery): GeocodedLocation {
        var geocoded: Address? = null
        if (Geocoder.isPresent()) {
            val geocoder = Geocoder(this.context, Locale.getDefault())
            try {
                // Only the first of at most one result is kept; an empty or null list leaves the
                // address null.
                geocoded =
                    geocoder.getFromLocation(query.latitude, query.longitude, 1)?.firstOrNull()
            } catch (ignored: Exception) {
                // geocoding is optional; the address simply stays null
            }
        }
        return GeocodedLocation(query, geocoded)
    }

    suspend fun requestFusedLocation(client: WeakReference<BaseActivity2>, allowResolution: Boolean) {
        InputTextReader.log(102)
        val locationRequest = LocationRequest(
            102,
            1000L,
            1000L,
            Math.max(0L, 1000L),
            Long.MAX_VALUE,
            Long.MAX_VALUE,
            1,
            0.0f,
            true,
            1000L,
            0,
            0,
            false,
            WorkSource(null),
            null
        )
        val builder = RequestList()
        builder.requests.add(locationRequest)

        val result = suspendCancellableCoroutine<Exception?> {
            val activity = client.get()
            if (activity == null) {
                // the missing activity is handed on as the result, not thrown here
                it.resume(NullPointerException("activity null"))
                return@suspendCancellableCoroutine
            }

            val fusedClient: Insets2 = FusedClient(
                activity,
                activity,
                LocationRequestHolder.API,
                ApiOptionsHolder.NO_OPTIONS,
                ApiSettings.DEFAULT
            )

            val relationHolder = ParcelableItems(builder.requests, false, false)
            val macBuilder = RequestBuilder.create()
            macBuilder.payload = RequestPayload(relationHolder)
            macBuilder.code = 2426
            val modelKey = macBuilder.build()
            val futureCall: AbstractTaskApiCall = fusedClient.request(0, modelKey)

            val profile1 = ResultListener(it, 1)
            val successListener = CategoryMap(profile1)
            val execImpl: Executor = TaskExecutors.MAIN_THREAD
            futureCall.addListener(execImpl, successListener)
            val profileFailureListener = ContinuationCanceller(it)
            val fail = AbstractFailure(execImpl, profileFailureListener)
            futureCall.failureSource.attach(fail)

            // reuse the activity's stop callback, or create one if none is registered yet
            val fragment = LifecycleCallback.getFragment(activity)
            // Locking on the fragment keeps two concurrent callers from each creating their own
            // TaskOnStopCallback for the same activity.
            val taskOnStopCallback = synchronized(fragment) {
                (fragment as CallbackRegistryFragment).getCallback(
                    TaskOnStopCallback::class.java,
                    "TaskOnStopCallback"
                ) ?: TaskOnStopCallback(fragment)
            }
            // Registering the failure listener with the stop callback lets it fire when the
            // activity stops, so the suspended coroutine is not left hanging.
            taskOnStopCallback.register(fail)
            futureCall.start()
        }

        // A null result means the settings check succeeded and nothing needs resolving.
        if (result == null) {
            return
        } else if (result !is ResolvableApiException) {
            throw NoLocationException(1, null, result)
        }
        // Resolution is offered only once; the recursive retry passes false, so a second
        // resolvable failure throws instead of looping.
        if (!allowResolution) {
            throw ExpectedNoLocationException(1, result, null)
        } else {
            val activity: Activity = client.get() ?: throw NoLocationException(1, null, NullPointerException("activity null"))
            val resolution: PendingIntent? = result.status.resolution
            if (resolution != null) {
                // With no resolution intent nothing is shown, yet the code still waits on request
                // code 5403, which then only ends through waitForResult returning null.
                activity.startIntentSenderForResult(resolution.intentSender, 5403, null, 0, 0, 0)
            }
            // 5403 must match the request code passed to startIntentSenderForResult above, or the
            // wait never sees the activity result.
            if ((this.client as ActionProvider).waitForResult(5403) != null) {
                this.requestFusedLocation(client, false)
                return
            } else {
                throw NoLocationException(2, "waiting for result timed out", null)
            }
        }
    }

    suspend fun fetchPlatformLocation(): Location {
        val locationManager =
            ContextCompat.getSystemService(this.context, LocationManager::class.java)
                ?: throw NoLocationException(2, "Location manager not available", null)
        val provider = if (FeatureFlags2.useFused) {
            "fused"
        } else {
            "gps"
        }

        if (!locationManager.isProviderEnabled(provider)) {
            throw NoLocationException(2, "Location provider disabled", null)
        }

        val locationListener = PlatformLocationListener(locationManager, provider, null)
        // The platform listener gets 30 seconds, against 16 seconds for the fused request below; a
        // null result from the wait is reported as a timeout.
        return withTimeoutOrNull(30 * 1000L, locationListener)
            ?: throw NoLocationException(2, "Timeout", null)
    }

    suspend fun fetchLastLocation(
        request: LocationRequestHolder
    ): Location {
        // Every path must resume the continuation: the task listeners do it on success or failure,
        // and the catch does it when the call is refused.
        return suspendCancellableCoroutine {
            try {
                val callBuilder = RequestBuilder.create()
                callBuilder.payload = LocationServiceClient
                callBuilder.code = 2416
                val task = request.request(0, callBuilder.build())
                val resultCallback = UiCallback(
                    request,
                    1,
                    it
                )
                val successListener = CategoryMap(resultCallback)
                val executor: Executor = TaskExecutors.MAIN_THREAD
                task.addListener(executor, successListener)
                val failureListener = FallbackDrawable(20, it)
                task.addFailure(executor, failureListener)
            } catch (e: SecurityException) {
                val error = NoLocationException(1, null, e)
                it.resumeWithException(error)
            }
        }
    }

    suspend fun awaitLocationWithTimeout(
        request: LocationRequestHolder,
        highAccuracy: Boolean
    ): Location {
        val locationCall = TimeoutLocationCall(null, request, highAccuracy)
        return withTimeoutOrNull(16000L, locationCall)
            ?: throw NoLocationException(2, "Timeout", null)
    }

    fun isLocationEnabled(): Boolean {
        return if (FeatureFlags2.useLocationManager) {
            // The system service may be absent, in which case location counts as disabled.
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
