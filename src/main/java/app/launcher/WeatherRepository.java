package app.launcher;

/**
 * Koin type that AccountScreenAction registers with ValueFactory 1 (no body in the tree: it
 * throws): the weather repository. Its readers (WeatherFetchCoroutine.kt, RestartJobTask.kt,
 * LocationPermissionCheck.kt, WeatherSettingsLambda) use members that come with its class.
 */
public interface WeatherRepository extends WeatherProvider {
    /** The place the last forecast was fetched for (the settings' location summary); null before one. */
    GeocodedLocation lastLocation();

    /** Whether temperatures are shown in metric units (USE_METRIC_UNITS). */
    boolean useMetricUnits();

    /** The weather now and in the coming hour (WeatherSlot) of the last forecast; empty before one. */
    java.util.List currentSlots();

    /** Fetches the forecast again for the current settings. */
    void refresh();
}
