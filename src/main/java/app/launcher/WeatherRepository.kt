package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import dralalio.launcher.backend.weather.model.WeatherForecast
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.weather.NoWeatherDataException
import dralalio.launcher.weather.location.NoLocationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.Request

/** A fetch that failed (what WeatherFetchCoroutine stores in place of a forecast). */
class Failure(@JvmField val exception: Throwable)

/** The stored result as a value: null for a [Failure]. */
object FetchResult {
    @JvmStatic
    fun getOrNull(state: Any?): Any? = if (state is Failure) null else state
}

/**
 * The weather repository (AccountScreenAction registers it with ValueFactory 1): the forecast of
 * the weather location from the app's backend (ApiUrls; GET weather?lat=&lon=, GUESS: the path is
 * not in the sources), fetched with WeatherFetchCoroutine's retries while the weather is on
 * (WEATHER_ENABLED). With a dynamic location (WEATHER_LOCATION_IS_DYNAMIC) the location comes from
 * the platform's location manager at each fetch and is stored; else the stored one is used. Each
 * stored result (a WeatherData or a Failure) is reported to [redraw], so home draws its at-a-glance
 * row again.
 */
class WeatherRepository(
    private val context: Context,
    private val preferences: SharedPreferences,
    /** The backend client; as a Wizard it waits for a network. */
    @JvmField val store: HomeStore,
    private val locationSource: LocationSource2,
    private val units: UnitPreferences,
    private val redraw: SearchStore,
    @JvmField val scope: CoroutineScope,
) : WeatherProvider, SharedPreferences.OnSharedPreferenceChangeListener {

    /** The last stored result: a WeatherData, a Failure, or null before any fetch ended. */
    @Volatile
    var state: Any? = null
        private set

    /** When the stored forecast is due for a new fetch (ms). */
    @Volatile
    var expiresAt: Long = 0L

    var fetchJob: Job? = null

    init {
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    /** How long a forecast is kept before it is fetched again: an hour (GUESS). */
    fun cacheDuration(): Long = 3_600_000L

    fun storeResult(result: Any) {
        state = result
        redraw.onAgendaChanged()
    }

    /** The forecast, while the weather is on and one has been fetched. */
    fun forecast(): WeatherData? =
        if (preferences.getBoolean(ENABLED, false)) FetchResult.getOrNull(state) as WeatherData? else null

    /**
     * Fetches the forecast for the weather location. No location, an unreachable backend or a
     * refused request throws NoWeatherDataException with what failed as its reason.
     */
    suspend fun fetchForecast(): WeatherData {
        val location = try {
            currentLocation()
        } catch (e: NoLocationException) {
            throw NoWeatherDataException(e)
        }
        val url = ApiUrls.applyBase(HttpUrl.Builder(), false).addPathSegment("weather")
            .addQueryParameter("lat", location.latitude.toString())
            .addQueryParameter("lon", location.longitude.toString())
            .build()
        val text = try {
            NetworkClient.send(store, Request.Builder().url(url).build(), ResponseParser { response, _ ->
                NetworkClient.readResponseBody(response)
            }) as String
        } catch (e: ServerConnectionException) {
            throw NoWeatherDataException(e)
        }
        val forecast = (store as ConnectionChecker).json.decodeFromString(WeatherForecast.serializer(), text)
        return WeatherData(forecast, System.currentTimeMillis(), useMetricUnits())
    }

    private suspend fun currentLocation(): LocationQuery {
        if (preferences.getBoolean(DYNAMIC, false)) {
            val location: Location = locationSource.fetchPlatformLocation()
            preferences.edit().putFloat(LATITUDE, location.latitude.toFloat())
                .putFloat(LONGITUDE, location.longitude.toFloat()).apply()
            return LocationQuery(location)
        }
        if (!preferences.contains(LATITUDE)) throw NoLocationException(2, "No weather location is set", null)
        return LocationQuery(preferences.getFloat(LATITUDE, 0f).toDouble(), preferences.getFloat(LONGITUDE, 0f).toDouble())
    }

    /** The place the last forecast was fetched for (the settings' location summary); null before one. */
    fun lastLocation(): GeocodedLocation? =
        if (preferences.contains(LATITUDE)) (locationSource as LocationFetcher).reverseGeocode(
            LocationQuery(preferences.getFloat(LATITUDE, 0f).toDouble(), preferences.getFloat(LONGITUDE, 0f).toDouble())
        ) else null

    /** Whether temperatures are shown in metric units (USE_METRIC_UNITS). */
    fun useMetricUnits(): Boolean = units.isCelsius()

    /** The weather now (its interpolated hour) of the last forecast; empty before one. */
    fun currentSlots(): List<Any> {
        val data = FetchResult.getOrNull(state) as WeatherData? ?: return emptyList()
        return listOfNotNull(data.interpolateHourly(System.currentTimeMillis()))
    }

    /** Forgets the stored result and when it expires (resetState). */
    fun reset() {
        state = null
        expiresAt = 0L
    }

    /** Fetches the forecast again (the settings changed), replacing a fetch that still runs. */
    fun refresh() {
        fetchJob?.cancel()
        if (!preferences.getBoolean(ENABLED, false)) return
        fetchJob = scope.launch { fetchWeatherWithRetries(this@WeatherRepository) }
    }

    /** Fetches once the stored forecast has expired and no fetch runs (home shows the weather). */
    fun refreshIfExpired() {
        if (System.currentTimeMillis() >= expiresAt && fetchJob?.isActive != true) refresh()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // A new unit too: the forecast keeps the unit it was fetched in (WeatherData).
        if (key == ENABLED || key == DYNAMIC || key == LATITUDE || key == TemperatureUnitProvider.KEY) refresh()
    }

    private companion object {
        const val ENABLED = "dralalio.launcher.key.WEATHER_ENABLED"
        const val DYNAMIC = "dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC"
        /** The fixed or last found location's coordinates (GUESS: their keys are not in the sources). */
        const val LATITUDE = "dralalio.launcher.key.WEATHER_LOCATION_LATITUDE"
        const val LONGITUDE = "dralalio.launcher.key.WEATHER_LOCATION_LONGITUDE"
    }
}

/** Forgets what repository stored (RestartJobTask runs it before it starts a new fetch). */
fun resetState(repository: WeatherRepository) = repository.reset()
