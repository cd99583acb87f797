package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.view.ViewGroup;

import java.util.Calendar;
import java.util.Collections;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

/** Morning mode: allowed by its app link, then switched on, a session runs from 05:00 to when it ends; before 05:00 or once ended today, it waits for tomorrow. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeTests.RecordingLauncherApps.class)
public class MorningModeTest {
    private static final String ENABLE = "dralalio.launcher.key.ENABLE_MORNING_MODE";
    private static final String ALLOW = "dralalio.launcher.key.ALLOW_MORNING_MODE";
    private final Application app = RuntimeEnvironment.getApplication();
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
        FirebaseRemoteConfig.getInstance().setDefaults(Collections.emptyMap());
    }

    /** A time zone in which the local hour is now the given one. */
    private static void localHourNow(int hour) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        int offset = hour - utc.get(Calendar.HOUR_OF_DAY);
        if (offset > 12) offset -= 24;
        if (offset < -12) offset += 24;
        TimeZone.setDefault(new SimpleTimeZone(offset * 3600000, "test"));
    }

    private Notification headsUp() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Notification notification : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (app.getString(R.string.morning_mode_heads_up_title).equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                return notification;
            }
        }
        return null;
    }

    /** Home as Android starts it, which then gets the app links opened with it. */
    private static ActivityController<HomeActivity> home() {
        return Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
    }

    private static Intent link(String path) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/app-link/" + path));
    }

    /** The features page's rows, in a settings screen opened now. */
    private Map<String, View> featureRows() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsTest.rows(settings).get(app.getString(R.string.pref_category_features)).performClick();
        return SettingsTest.rows(settings);
    }

    @Test
    public void allowedAndSwitchedOnInTheMorningItPostsItsHeadsUpAndSwitchedOffInTheSettingsItEnds() {
        localHourNow(7);
        ActivityController<HomeActivity> home = home();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertFalse(featureRows().containsKey(app.getString(R.string.morning_mode)));
        // The morning-mode app link (the manifest gives it to home, home to SearchController) allows morning mode and shows its sheet.
        assertEquals(HomeActivity.class.getName(), app.getPackageManager().resolveActivity(link("morning-mode"), 0).activityInfo.name);
        home.newIntent(link("morning-mode"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(headsUp());
        View enable = BackupRestoreTest.row(R.string.button_enable);
        assertNotNull(enable);
        enable.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences prefs = HomeTests.get(SharedPreferences.class);
        assertTrue(prefs.getBoolean(ENABLE, false));
        assertNotNull(headsUp());

        // The features page now shows the switch, on; switched off there, the session ends.
        View row = featureRows().get(app.getString(R.string.morning_mode));
        assertTrue(((CompoundButton) ((ViewGroup) row.findViewById(android.R.id.widget_frame)).getChildAt(0)).isChecked());
        row.performClick();
        assertNull(headsUp());
        assertTrue(prefs.getLong("dralalio.launcher.key.LAST_ACTIVE_MORNING_MODE_END_DATE", 0L) > 0L);
    }

    /** Mistakes: with the remote config's disallow_morning_mode the link shows the error toast and stores nothing; another app link is invalid. */
    @Test
    public void aDisallowedModeOrAnUnknownLinkAllowsNothing() {
        ActivityController<HomeActivity> home = home();
        FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("disallow_morning_mode", true));
        HomeTests.get(RemoteConfig.class).reload();
        home.newIntent(link("morning-mode"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.error_unknown), ShadowToast.getTextOfLatestToast());
        assertNull(BackupRestoreTest.row(R.string.button_enable));
        SharedPreferences prefs = HomeTests.get(SharedPreferences.class);
        assertFalse(prefs.contains(ALLOW) || prefs.contains(ENABLE));

        home.newIntent(link("no-such-link"));
        shadowOf(Looper.getMainLooper()).idle();
        TitleSpanBuilder shown = (TitleSpanBuilder) HomeTests.get(Navigator.class).getTopEntry();
        SurveySheet dialog = new SurveySheet(shown, home.get(), shown.getState().hapticsManager);
        shown.getListener().transform(dialog);
        assertEquals(app.getString(R.string.invalid_app_link), dialog.message.toString());
        assertFalse(prefs.contains(ALLOW));
    }

    @Test
    public void aMorningSessionEndsAtTheFirstScreenOnFromTen() {
        localHourNow(9);
        HomeTests.openHome();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SharedPreferences prefs = HomeTests.get(SharedPreferences.class);
        prefs.edit().putBoolean(ALLOW, true).putBoolean(ENABLE, true).commit();
        assertNotNull(headsUp());
        // Before ten a screen-on keeps the session.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        assertNotNull(headsUp());
        localHourNow(10);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        assertNull(headsUp());
        assertTrue(prefs.getLong("dralalio.launcher.key.LAST_ACTIVE_MORNING_MODE_END_DATE", 0L) > 0L);
        // The next session is tomorrow's.
        assertTrue(HomeTests.get(MorningModeScheduler.class).scheduledTime > System.currentTimeMillis());
    }

    @Test
    public void beforeFiveOrOnceEndedTodayItWaitsForTomorrow() {
        localHourNow(3);
        HomeTests.openHome();
        SharedPreferences prefs = HomeTests.get(SharedPreferences.class);
        prefs.edit().putBoolean(ALLOW, true).putBoolean(ENABLE, true).commit();
        // A screen turned on before 05:00 starts nothing.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        assertNull(headsUp());
        MorningModeScheduler scheduler = HomeTests.get(MorningModeScheduler.class);
        Calendar five = Calendar.getInstance();
        five.set(Calendar.HOUR_OF_DAY, 5);
        five.set(Calendar.MINUTE, 0);
        five.set(Calendar.SECOND, 0);
        five.set(Calendar.MILLISECOND, 0);
        assertEquals(five.getTimeInMillis(), scheduler.scheduledTime);

        // At 07:00 with today's session already ended, the next one is tomorrow's.
        prefs.edit().putBoolean(ENABLE, false).commit();
        localHourNow(7);
        prefs.edit().putLong("dralalio.launcher.key.LAST_ACTIVE_MORNING_MODE_END_DATE", System.currentTimeMillis() - 1000).commit();
        prefs.edit().putBoolean(ENABLE, true).commit();
        assertNull(headsUp());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 5);
        tomorrow.set(Calendar.MINUTE, 0);
        tomorrow.set(Calendar.SECOND, 0);
        tomorrow.set(Calendar.MILLISECOND, 0);
        assertEquals(tomorrow.getTimeInMillis(), scheduler.scheduledTime);
    }
}
