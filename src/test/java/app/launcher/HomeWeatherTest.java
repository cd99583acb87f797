package app.launcher;

import static app.launcher.HomeSettingsSwitchesTest.openHomeSettings;
import static app.launcher.HomeSettingsSwitchesTest.tap;
import static app.launcher.HomeTests.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.launcher.backend.BackendStandIn;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

/**
 * The weather in the at-a-glance row. Its switch (home-screen
 * settings) opens the weather settings sheet, Pro-gated as the code has it: without Pro the sheet
 * offers Pro, nothing is stored, and home asks the backend for no forecast even with a place to ask
 * for; with Pro the user turns the weather on, types a place and picks the units, and home shows the
 * backend's forecast.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeWeatherTest {
    private final BackendStandIn backend;

    public HomeWeatherTest() throws Exception {
        backend = BackendTests.start();
    }

    private static TextView weather(HomeActivity home) {
        return HomeTests.laidOut(home).getChildAt(0).findViewById(R.id.home_weather);
    }

    @Test
    public void withoutProNoForecastIsAskedForOrShown() throws Exception {
        backend.requests.clear();
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = app.getSystemService(LocationManager.class);
        String provider = FeatureFlags2.useFused ? "fused" : "gps";
        shadowOf(locations).setProviderEnabled(provider, true);
        HomeActivity home = HomeSettingsSwitchesTest.homeWithPlayer();
        Location berlin = new Location(provider);
        berlin.setLatitude(52.52);
        berlin.setLongitude(13.40);
        shadowOf(locations).simulateLocation(berlin);
        HomeTests.settle();
        // The weather switch opens its sheet, which offers Pro; nothing is stored.
        openHomeSettings(home);
        tap(R.string.pref_weather);
        assertNotNull(BackupRestoreTest.row(R.string.upgrade_to_pro));
        assertNull(BackupRestoreTest.row(R.string.button_enable));
        assertFalse(get(SharedPreferences.class).getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false));

        assertNull(get(WeatherRepository.class).getState());
        assertFalse(backend.requests.toString(), backend.requests.contains("GET weather"));
        assertEquals(View.GONE, weather(home).getVisibility());
    }

    @Test
    @Config(shadows = KnownPlaces.class)
    public void withProTheSwitchTurnsTheWeatherOnForATypedPlaceInTheChosenUnits() {
        HomeActivity home = HomeSettingsSwitchesTest.homeWithPlayer();
        ReflectionHelpers.setField(get(AccountState.class), "snapshot", new AccountSnapshot(true));
        openHomeSettings(home);
        tap(R.string.pref_weather);
        tap(R.string.button_enable);
        assertTrue(get(SharedPreferences.class).getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false));

        // The sheet again, now with its location row: the fixed-location dialog takes a typed place.
        openHomeSettings(home);
        tap(R.string.pref_weather);
        tap(R.string.pref_weather_location);
        EditText place = WidgetPickerTest.first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class);
        place.setText("Berlin");
        place.onEditorAction(EditorInfo.IME_ACTION_DONE);
        HomeTests.settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Its units row: metric.
        openHomeSettings(home);
        tap(R.string.pref_weather);
        tap(R.string.pref_weather_units);
        tap(R.string.weather_unit_metric);
        assertTrue(get(SharedPreferences.class).getBoolean("dralalio.launcher.key.USE_METRIC_UNITS", false));
        HomeTests.settle();

        assertTrue(backend.requests.toString(), backend.requests.contains("GET weather"));
        WeatherData forecast = get(WeatherRepository.class).forecast();
        assertNotNull(forecast);
        assertTrue(forecast.useMetricSystem);
        assertEquals(View.VISIBLE, weather(home).getVisibility());
        String temperature = Math.round(forecast.forecast.current.temperature) + "\u00b0";
        assertTrue(weather(home).getText().toString(), weather(home).getText().toString().startsWith(temperature));
    }

    /** The platform's geocoder with one known place, Berlin, as a geocoding service would find it. */
    @Implements(Geocoder.class)
    public static class KnownPlaces {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return Collections.emptyList();
        }

        @Implementation
        protected void getFromLocationName(String name, int maxResults, Geocoder.GeocodeListener listener) {
            List<Address> found = new ArrayList<>();
            if (name.equals("Berlin")) {
                Address berlin = new Address(Locale.GERMANY);
                berlin.setLatitude(52.52);
                berlin.setLongitude(13.40);
                found.add(berlin);
            }
            listener.onGeocode(found);
        }
    }
}
