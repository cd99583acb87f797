package dralalio.launcher.weather;

/**
 * No weather data could be had (WeatherFetchCoroutine retries only while reason is a
 * ServerUnreachableException; the tile shows an error tile for it). reason is what failed: the
 * backend's exception, or a NoLocationException.
 */
public class NoWeatherDataException extends Exception {
    public final Throwable reason;

    public NoWeatherDataException(Throwable reason) {
        super(reason);
        this.reason = reason;
    }
}
