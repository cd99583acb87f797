package app.launcher;

import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/**
 * WeatherData's two lambdas (the merged-lambda kinds it names): 5 orders hourly points by time,
 * 6 keeps the minutely points that carry a precipitation value.
 */
public final class IndexedOp implements Comparator<Object>, Function1<Object, Boolean> {
    public final int kind;

    public IndexedOp(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((HourlyWeatherDataPoint) a).timestamp, ((HourlyWeatherDataPoint) b).timestamp);
    }

    @Override
    public Boolean invoke(Object point) {
        // GUESS: a missing or negative amount marks a point without data.
        float precipitation = ((MinutelyWeatherDataPoint) point).precipitation;
        return Boolean.valueOf(!Float.isNaN(precipitation) && precipitation >= 0f);
    }
}
