package dralalio.launcher.backend.weather.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/*
 * The weather backend's forecast (the app's own backend, reached through ApiUrls): the current
 * conditions and the minutely, hourly and daily series. Times arrive in epoch seconds ("dt");
 * the fields callers read (time, timestamp, timeMillis, date, dayStart) are milliseconds.
 * Temperatures are Celsius (Fahrenheit derived; WeatherData.useMetricSystem picks one),
 * precipitation millimetres per hour, wind metres per second.
 */

/** One weather condition of a data point: id is the condition code (2xx thunderstorm ... 80x clouds). */
@Serializable
data class WeatherCondition(
    @JvmField val id: Int,
    @JvmField val main: String = "",
    @JvmField val description: String = "",
    @JvmField val icon: String = "",
)

@Serializable
data class WeatherForecast(
    @JvmField val current: CurrentWeatherDataPoint,
    @JvmField val minutely: List<MinutelyWeatherDataPoint> = emptyList(),
    @JvmField val hourly: List<HourlyWeatherDataPoint> = emptyList(),
    @JvmField val daily: List<DailyWeatherDataPoint> = emptyList(),
)

@Serializable
data class CurrentWeatherDataPoint(
    @SerialName("dt") @JvmField val time: Long,
    @SerialName("temp") @JvmField val temperature: Float,
    @JvmField val humidity: Float = 0f,
    @SerialName("wind_speed") @JvmField val windSpeed: Float = 0f,
    @SerialName("weather") @JvmField val conditions: List<WeatherCondition> = emptyList(),
) {
    @Transient
    @JvmField
    val timeMillis: Long = time * 1000

    @Transient
    @JvmField
    val timestamp: Long = timeMillis
}

/** Precipitation (mm/h) expected in one minute. */
@Serializable
data class MinutelyWeatherDataPoint(
    @SerialName("dt") @JvmField val dt: Long,
    @JvmField val precipitation: Float = 0f,
) {
    @Transient
    @JvmField
    val time: Long = dt * 1000
}

/** One hour; WeatherData builds such points too (the current conditions, and interpolations). */
@Serializable
data class HourlyWeatherDataPoint(
    @SerialName("dt") @JvmField val dt: Long,
    @SerialName("temp") @JvmField val temperature: Float,
    @SerialName("wind_speed") @JvmField val windSpeed: Float = 0f,
    /** Probability of precipitation, 0..1. */
    @SerialName("pop") @JvmField val precipitationChance: Float = 0f,
    @SerialName("weather") @JvmField val conditions: List<WeatherCondition> = emptyList(),
) {
    @Transient
    @JvmField
    val time: Long = dt * 1000

    @Transient
    @JvmField
    val timestamp: Long = time

    @Transient
    @JvmField
    val temperatureCelsius: Float = temperature

    @Transient
    @JvmField
    val temperatureFahrenheit: Lazy<Float> = lazy { temperature * 9f / 5f + 32f }

    /** The main condition (the first), or null. */
    fun getCondition(): WeatherCondition? = conditions.firstOrNull()
}

@Serializable
data class DailyWeatherDataPoint(
    @SerialName("dt") @JvmField val dt: Long,
    /** Sunrise and sunset in epoch seconds. */
    @JvmField val sunrise: Long = 0,
    @JvmField val sunset: Long = 0,
    @SerialName("temp_min") @JvmField val minTemperature: Float = 0f,
    @SerialName("temp_max") @JvmField val maxTemperature: Float = 0f,
    @SerialName("weather") @JvmField val conditions: List<WeatherCondition> = emptyList(),
) {
    /** Start of the day, in ms. */
    @Transient
    @JvmField
    val date: Long = dt * 1000

    @Transient
    @JvmField
    val dayStart: Long = date

}
