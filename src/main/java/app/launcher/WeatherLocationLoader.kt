/*
 * Finds a location for the weather feature, saves it, and shows a short status sequence on a
 * loading view before closing the holder. invoke picks a location source and fetches a location.
 * It then runs LocationUpdater on the IO dispatcher to turn that location into a GeocodedLocation
 * and saves it. Finally it fades out the progress animation and fades in a status line. Fetch
 * failures exit early: a resolvable expected failure hides at once, other expected failures show
 * an error text with the same fade timing, and NoLocationException goes to the error handler.
 * Because the class is a suspend function type, callers run it with a holder and a view.
 */
package app.launcher

import android.view.View
import android.widget.TextView
import dralalio.launcher.util.SwitchCaseException
import dralalio.launcher.weather.location.ExpectedNoLocationException
import dralalio.launcher.weather.location.NoLocationException
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.common.api.ResolvableApiException
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import np.NPFog

/**
 * fromCurrentLocation picks the context-based fetch over the platform fetch, and showErrors is
 * only passed on to saveLocation.
 */
class WeatherLocationLoader(
    private val fromCurrentLocation: Boolean,
    private val dependencies: WeakTargetHolder,
    private val contextRef: WeakReference<*>,
    private val settings: SurveySheet,
    private val showErrors: Boolean
) : suspend (LauncherCallback, View) -> Unit {

    override suspend fun invoke(holder: LauncherCallback, loadingView: View) {
        holder.titleBuilder.loadHeader()
        val lottieProgress = loadingView.findViewById<LottieAnimationView>(NPFog.d(2122457426))
        val statusView = loadingView.findViewById<TextView>(NPFog.d(2122457160))
        // If fromCurrentLocation and FeatureFlags.enabled are both false, SwitchCaseException is
        // thrown, and neither catch below names that type.
        val fetchLocation = try {
            if (fromCurrentLocation) {
                dependencies.locationSource.fetchLocation(contextRef)
            } else if (FeatureFlags.enabled) {
                dependencies.locationSource.fetchPlatformLocation()
            } else {
                throw SwitchCaseException(false)
            }
        } catch (e: ExpectedNoLocationException) {
            // A resolvable failure gets no status message, the dialog just closes
            if (e.cause is ResolvableApiException) {
                holder.hide()
                return
            }
            val errorText = holder.context.getString(NPFog.d(2124030722))
            // The 600 ms pause plus the 250 ms fade means the error text appears at least 850 ms
            // after the failure, then stays 2000 ms.
            delay(600L)
            awaitAnimation(
                lottieProgress.animate().alpha(0.0f).setInterpolator(Interpolators.fadeOut).setDuration(250L)
            )
            lottieProgress.visibility = 8
            // The Lottie animation is cancelled only after its alpha fade has reached 0.
            lottieProgress.cancelAnimation()
            statusView.text = errorText

            if (settings.preferences.hapticEnabled() && FeatureFlags.enabled) {
                statusView.performHapticFeedback(17)
            }
            awaitAnimation(
                statusView.animate().alpha(1.0f).setInterpolator(Interpolators.fadeIn).setDuration(300L)
            )
            delay(2000L)
            holder.hide()
            return
        } catch (e: NoLocationException) {
            val errorText = holder.context.getString(NPFog.d(2124030722))
            // Unlike every other exit, this branch returns without calling holder.hide.
            dependencies.errorHandler.onError(e, errorText)
            return
        }
        // The cast assumes LocationUpdater yields a GeocodedLocation; any other result throws
        // ClassCastException here.
        val geocodedLocation = withContext(
            kotlinx.coroutines.Dispatchers.IO,
            LocationUpdater(dependencies, fetchLocation, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
        ) as GeocodedLocation
        dependencies.locationStore.saveLocation(geocodedLocation, showErrors)

        // Update status text
        val statusText = geocodedLocation.address?.let { address ->
            AddressFormatter.format(address)
        } ?: geocodedLocation.name()

        delay(600L)
        awaitAnimation(
            lottieProgress.animate().alpha(0.0f).setInterpolator(Interpolators.fadeOut).setDuration(250L)
        )
        lottieProgress.visibility = 8
        lottieProgress.cancelAnimation()
        statusView.text = statusText

        if (settings.preferences.hapticEnabled() && FeatureFlags.enabled) {
            // The success path passes 16 and the error path passes 17, so each outcome gets its
            // own feedback constant.
            statusView.performHapticFeedback(16)
        }
        awaitAnimation(
            statusView.animate().alpha(1.0f).setInterpolator(Interpolators.fadeIn).setDuration(300L)
        )
        delay(2000L)
        holder.hide()
    }
}
