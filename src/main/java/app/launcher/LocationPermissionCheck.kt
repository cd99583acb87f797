package app.launcher

import android.content.Context
import kotlinx.coroutines.Dispatchers

internal class LocationPermissionCheck(
  private val permissions: WeatherRepository,
  private val context: Context,
) {

  suspend operator fun invoke(): LocationRequestHolder? {
    // Each check returns null at the first failure, so later and costlier checks run only when
    // earlier ones pass.
    if (!permissions.locationSource.isLocationEnabled()) return null
    if (
      !permissions.appScanner.hasPermission("android.permission.ACCESS_COARSE_LOCATION")
    ) return null
    // This probe runs on the IO dispatcher so the calling thread is not blocked while it runs.
    val permitted =
      CoroutineLauncher.runOn(Dispatchers.IO, PermissionProbe(context, null)) as Boolean
    if (!permitted) return null
    return LocationRequestHolder(
      context,
      null,
      LocationRequestHolder.setBounds,
      MainExecutor.executor,
      ClientSettings.instance,
    )
  }
}
