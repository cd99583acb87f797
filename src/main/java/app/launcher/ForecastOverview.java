package app.launcher;

import java.util.List;

/**
 * What the at-a-glance weather tiles show (WeatherData.buildOverview): built at generatedAt, the
 * precipitation slots of the next half hour (WeatherSlot), the hours and the days up to
 * forecastEnd (the start of the day after tomorrow).
 */
public final class ForecastOverview {
    public final long generatedAt;
    public final long forecastEnd;
    public final List minuteForecast;
    public final List hourlyForecast;
    public final List dailyForecast;

    public ForecastOverview(long generatedAt, long forecastEnd, List minuteForecast, List hourlyForecast, List dailyForecast) {
        this.generatedAt = generatedAt;
        this.forecastEnd = forecastEnd;
        this.minuteForecast = minuteForecast;
        this.hourlyForecast = hourlyForecast;
        this.dailyForecast = dailyForecast;
    }
}
