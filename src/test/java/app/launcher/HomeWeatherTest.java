package app.launcher;

import static app.launcher.HomeTests.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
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
import dralalio.launcher.ui.HomeActivity;

/**
 * Issue 6, job 4: the weather in the at-a-glance row. Its switch is a Pro setting (MenuEvent shows it
 * on only with Pro), so here, behind that check, the weather stays off: home asks the backend for no
 * forecast and the row shows none, even with a place to ask for.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeWeatherTest {
    private final BackendStandIn backend;

    public HomeWeatherTest() throws Exception {
        backend = BackendTests.start();
    }

    @Test
    public void withoutProNoForecastIsAskedForOrShown() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = app.getSystemService(LocationManager.class);
        String provider = FeatureFlags2.useFused ? "fused" : "gps";
        shadowOf(locations).setProviderEnabled(provider, true);
        HomeActivity home = HomeTests.openHome();
        Location berlin = new Location(provider);
        berlin.setLatitude(52.52);
        berlin.setLongitude(13.40);
        shadowOf(locations).simulateLocation(berlin);
        HomeTests.settle();

        assertNull(get(WeatherRepository.class).getState());
        assertFalse(backend.requests.toString(), backend.requests.contains("GET weather"));
        TextView weather = HomeTests.laidOut(home).getChildAt(0).findViewById(R.id.home_weather);
        assertEquals(View.GONE, weather.getVisibility());
    }
}
