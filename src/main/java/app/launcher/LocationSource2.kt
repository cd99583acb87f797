package app.launcher

import android.location.Location
import java.lang.ref.WeakReference

/** Where the weather's location comes from (LocationFetcher). */
interface LocationSource2 {
    /** The fused location, asking the activity to resolve the location settings once. */
    suspend fun fetchLocation(client: WeakReference<BaseActivity2>): Location

    /** One fix from the platform LocationManager. */
    suspend fun fetchPlatformLocation(): Location

    fun isLocationEnabled(): Boolean
}
