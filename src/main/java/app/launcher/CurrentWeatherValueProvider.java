/*
 * Exposes one rounded reading of a current weather data point as a no-argument function. The value
 * field picks the reading: 0 returns the temperature rounded to an int, and any other value
 * returns the rounded humidity.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import dralalio.launcher.backend.weather.model.CurrentWeatherDataPoint;
import kotlin.math.MathKt;

public final class CurrentWeatherValueProvider extends LambdaBase implements Function0 {
    public final CurrentWeatherDataPoint point;

    public CurrentWeatherValueProvider(CurrentWeatherDataPoint point, int value) {
        super(0);
        this.value = value;
        this.point = point;
    }

    @Override
    public final Object invoke(){
        switch (this.value) {
            case 0:
                return MathKt.roundToInt(point.temperature);
            default:
                // Every value other than 0 lands here, so 1 and 7 both yield humidity.
                return MathKt.roundToInt(point.humidity);
        }
    }

    public final int value;
}
