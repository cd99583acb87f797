package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;

/**
 * Maps the forecast's condition codes (WeatherCondition.id: 2xx thunderstorm, 3xx drizzle, 5xx
 * rain, 6xx snow, 7xx haze/fog, 800 clear, 80x clouds) to weather icons and precipitation
 * categories, and formats the values the at-a-glance tiles show.
 * Categories: 1 dry, 2 rain, 3 snow, 4 sleet, 5 thunderstorm (WeatherData: category 1 is no rain).
 */
public final class WeatherIconMapper {
    public static final WeatherIconMapper instance = new WeatherIconMapper();

    public static final int DRY = 1;
    public static final int RAIN = 2;
    public static final int SNOW = 3;
    public static final int SLEET = 4;
    public static final int THUNDERSTORM = 5;

    /** The fallback icon's switch index of each category (WeatherData: cloudy, rain, snow, sleet, thunderstorm). */
    public static final int[] categories = {-1, 0, 1, 2, 3, 4};

    private WeatherIconMapper() {
    }

    public static int categoryOf(WeatherCondition condition) {
        int id = condition.id;
        int group = id / 100;
        if (group == 2) return THUNDERSTORM;
        if (group == 3) return RAIN;
        if (group == 5) return id == 511 ? SLEET : RAIN;
        if (group == 6) return id >= 611 && id <= 616 ? SLEET : SNOW;
        return DRY;
    }

    /** The same category (the calendar tiles hide the precipitation chance for group 1). */
    public static int conditionGroup(WeatherCondition condition) {
        return categoryOf(condition);
    }

    public static int iconFor(WeatherCondition condition) {
        int id = condition.id;
        switch (categoryOf(condition)) {
            case THUNDERSTORM:
                return R.drawable.ic_weather_thunderstorm;
            case SNOW:
                return R.drawable.ic_weather_snow;
            case SLEET:
                return R.drawable.ic_weather_sleet;
            case RAIN:
                if (id == 502 || id == 503 || id == 504 || id == 522 || id == 531 || id == 302 || id == 312 || id == 314) {
                    return R.drawable.ic_weather_rain_heavy;
                }
                if (id == 501 || id == 521 || id == 301 || id == 311 || id == 313 || id == 321) {
                    return R.drawable.ic_weather_rain_moderate;
                }
                return R.drawable.ic_weather_rain_light;
            default:
                // GUESS: no clear-sky weather icon is named in the code; the sun action icon stands in.
                return id == 800 ? R.drawable.ic_ip_act_sun : R.drawable.ic_weather_cloudy;
        }
    }

    public static int getIconResId(WeatherCondition condition) {
        return iconFor(condition);
    }

    /** The temperature shown for value (rounded; its change marks a new weather state). */
    public static int iconForValue(float value) {
        return Math.round(value);
    }

    /** A rounded temperature with the degree sign, e.g. "21°". */
    public static String formatTemperature(float temperature) {
        return Math.round(temperature) + "\u00b0";
    }

    /** The chance of precipitation (0..1) as a percentage, or null when hidden or under 5%. */
    public static String formatIntensity(float chance, boolean show) {
        int percent = Math.round(chance * 100f);
        if (!show || percent < 5) {
            return null;
        }
        return percent + "%";
    }

    /** A day's high and low in unit, e.g. "21° / 12°". */
    public static StringBuilder formatForecast(DailyWeatherDataPoint day, TemperatureUnit unit) {
        StringBuilder text = new StringBuilder();
        text.append(formatTemperature(unit.fromCelsius(day.maxTemperature)));
        text.append(" / ");
        text.append(formatTemperature(unit.fromCelsius(day.minTemperature)));
        return text;
    }
}
