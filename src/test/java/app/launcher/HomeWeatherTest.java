package app.launcher;

import static app.launcher.HomeTests.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.launcher.backend.BackendStandIn;
import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.CurrentWeatherDataPoint;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.internet.BackendFailureException;
import dralalio.launcher.weather.NoWeatherDataException;
import dralalio.launcher.weather.location.NoLocationException;

/** Issue 6, job 4: the weather of the device's place in the at-a-glance row, from the backend. */
@RunWith(RobolectricTestRunner.class)
public class HomeWeatherTest {
    private final BackendStandIn backend;
    private final SharedPreferences prefs = get(SharedPreferences.class);

    public HomeWeatherTest() throws Exception {
        backend = BackendTests.start();
    }

    private static TextView weather(HomeActivity home) {
        return HomeTests.laidOut(home).getChildAt(0).findViewById(R.id.home_weather);
    }

    /** Runs home until the repository has stored a new result (a forecast or a failure). */
    private static Object awaitResult(WeatherRepository repository, Object before) throws InterruptedException {
        BackendTests.await(() -> repository.getState() != null && repository.getState() != before);
        return repository.getState();
    }

    @Test
    public void theRowShowsTheWeatherOfTheDevicesPlaceInTheChosenUnit() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = app.getSystemService(LocationManager.class);
        String provider = FeatureFlags2.useFused ? "fused" : "gps";
        shadowOf(locations).setProviderEnabled(provider, true);
        prefs.edit().putBoolean("dralalio.launcher.key.USE_METRIC_UNITS", true)
                .putBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", true).commit();
        HomeActivity home = HomeTests.openHome();
        assertEquals(View.GONE, weather(home).getVisibility());

        // The weather switched on (a stored setting, as the battery's): the repository asks the
        // location manager for a fix, sends it to the backend and home shows the forecast.
        WeatherRepository repository = get(WeatherRepository.class);
        prefs.edit().putBoolean("dralalio.launcher.key.WEATHER_ENABLED", true).commit();
        Location berlin = new Location(provider);
        berlin.setLatitude(52.52);
        berlin.setLongitude(13.40);
        BackendTests.await(() -> {
            shadowOf(locations).simulateLocation(berlin);
            return repository.getState() != null;
        });
        WeatherData data = (WeatherData) repository.getState();
        assertTrue(backend.requests.toString(), backend.requests.contains("GET weather"));
        CurrentWeatherDataPoint now = data.forecast.current;
        // The stand-in's climate: 28 - 0.45 * 52.52 = 4.4 degrees on average, within six of it.
        assertTrue(String.valueOf(now.temperature), Math.abs(now.temperature - 4.4f) <= 6.1f);
        HomeTests.settle();
        assertEquals(View.VISIBLE, weather(home).getVisibility());
        assertEquals(Math.round(now.temperature) + "\u00b0 broken clouds", weather(home).getText().toString());

        // Another place, in Fahrenheit: the fix is stored and a new forecast asked for.
        prefs.edit().putBoolean("dralalio.launcher.key.USE_METRIC_UNITS", false).commit();
        Location quito = new Location(provider);
        quito.setLatitude(-0.18);
        quito.setLongitude(-78.47);
        repository.refresh();
        BackendTests.await(() -> {
            shadowOf(locations).simulateLocation(quito);
            return repository.getState() != data;
        });
        now = ((WeatherData) repository.getState()).forecast.current;
        assertTrue(String.valueOf(now.temperature), now.temperature >= 21.9f);
        HomeTests.settle();
        assertEquals(Math.round(now.temperature * 9 / 5 + 32) + "\u00b0 clear sky", weather(home).getText().toString());
        assertEquals(-0.18f, prefs.getFloat("dralalio.launcher.key.WEATHER_LOCATION_LATITUDE", 0f), 0.001f);
    }

    @Test
    public void aPlaceTheBackendRefusesOrNoPlaceAtAllShowsNoWeather() throws Exception {
        HomeActivity home = HomeTests.openHome();
        WeatherRepository repository = get(WeatherRepository.class);
        // No location yet, and none found dynamically: the fetch fails at once, without retries.
        prefs.edit().putBoolean("dralalio.launcher.key.WEATHER_ENABLED", true).commit();
        Object failure = awaitResult(repository, null);
        Throwable reason = ((NoWeatherDataException) ((Failure) failure).exception).reason;
        assertTrue(String.valueOf(reason), reason instanceof NoLocationException);
        assertTrue(repository.getExpiresAt() > System.currentTimeMillis());

        // A fixed place off the map (latitude 95): the backend refuses it, and that is final too.
        prefs.edit().putFloat("dralalio.launcher.key.WEATHER_LOCATION_LONGITUDE", 10f)
                .putFloat("dralalio.launcher.key.WEATHER_LOCATION_LATITUDE", 95f).commit();
        reason = ((NoWeatherDataException) ((Failure) awaitResult(repository, failure)).exception).reason;
        assertTrue(String.valueOf(reason), reason instanceof BackendFailureException);
        HomeTests.settle();
        assertEquals(View.GONE, weather(home).getVisibility());
    }
}
