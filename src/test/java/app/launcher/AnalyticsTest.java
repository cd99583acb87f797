package app.launcher;

import static app.launcher.HomeTests.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Analytics: off until the user opts in (the ANALYTICS setting the privacy card's toggle
 * stores), then the launcher's events are recorded and crash reports carry a fresh user id; opting
 * out forgets both. The event here is the default-launcher notice's (HomeNoticesTest).
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private static final String ANALYTICS = "dralalio.launcher.key.ANALYTICS";
    private static final String USER_ID = "dralalio.launcher.key.CRASHLYTICS_USER_ID";

    private static List<String> events() {
        List<String> names = new ArrayList<>();
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events) {
            names.add(event.name);
        }
        return names;
    }

    /** Home comes to the front an hour after the launcher was set as the default, which another home app then took over. */
    private static void openHomeThatDidNotStayDefault() {
        get(SharedPreferences.class).edit().putLong("dralalio.launcher.key.LAST_SET_AS_DEFAULT_DATE", System.currentTimeMillis() - 3_600_000L).commit();
        HomeTests.openHome();
        HomeNoticesTest.idle();
    }

    @Test
    public void eventsAreRecordedOnlyAfterOptingInAndForgottenOnOptingOut() {
        HomeNoticesTest.anotherDefaultHome();
        SharedPreferences prefs = get(SharedPreferences.class);
        int before = events().size();
        openHomeThatDidNotStayDefault();
        assertEquals(before, events().size());

        prefs.edit().putBoolean(ANALYTICS, true).commit();
        String userId = prefs.getString(USER_ID, null);
        assertNotNull(userId);
        assertEquals(userId, FirebaseCrashlytics.getInstance().userId);
        openHomeThatDidNotStayDefault();
        assertEquals("launcher_not_staying_default_notice_seen", events().get(events().size() - 1));

        prefs.edit().putBoolean(ANALYTICS, false).commit();
        assertEquals(List.of(), events());
        assertNull(prefs.getString(USER_ID, null));
    }
}
