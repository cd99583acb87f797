/*
 * Returns a fused location client only when location is enabled, coarse location permission is
 * granted, and a probe run on the IO dispatcher reports success. If any of these checks fails, it
 * returns null.
 */
package app.launcher

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LocationPermissionCheck(
  private val permissions: WeatherRepository,
  private val context: Context,
) {

  suspend operator fun invoke(): FusedLocationProviderClient? {
    if (!permissions.locationSource.isLocationEnabled()) return null
    if (
      !permissions.appScanner.hasPermission("android.permission.ACCESS_COARSE_LOCATION")
    ) return null
    // The probe's result is cast to Boolean, so any other result type throws instead of counting
    // as denied.
    val permitted =
      withContext(Dispatchers.IO, PermissionProbe(context, null)) as Boolean
    if (!permitted) return null
    return LocationServices.getFusedLocationProviderClient(context)
  }
}
