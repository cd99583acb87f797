package app.launcher;

import static app.launcher.HomeTests.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.session.PlaybackState;
import android.os.BatteryManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

/**
 * The switch rows of the home-screen settings sheet hand their action the checked state
 * (the battery switch opens its Pro-gated sheet), the battery level shown on home, and the
 * notification settings sheet of the features page.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSettingsSwitchesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Home behind its update sheet, with a playing session whose row's long press opens the home-screen settings. */
    static HomeActivity homeWithPlayer() {
        HomeActivity home = HomeTests.openHome();
        get(Navigator.class).dismiss(null, false, null);
        HomeMediaTest.postSession(PlaybackState.STATE_PLAYING);
        return home;
    }

    static void openHomeSettings(HomeActivity home) {
        assertTrue(HomeMediaTest.mediaRow(home).performLongClick());
        HomeTests.settle();
    }

    static void tap(int text) {
        View row = BackupRestoreTest.row(text);
        assertNotNull(RuntimeEnvironment.getApplication().getString(text), row);
        row.performClick();
        HomeTests.settle();
    }

    private static String battery(HomeActivity home) {
        TextView battery = HomeTests.laidOut(home).getChildAt(0).findViewById(R.id.home_battery);
        return battery.getVisibility() == View.VISIBLE ? battery.getText().toString() : null;
    }

    @Test
    public void theBatterySwitchOffersProWithoutItAndWithProShowsTheLevelOnHome() {
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57);
        HomeActivity home = homeWithPlayer();
        openHomeSettings(home);
        tap(R.string.pref_show_battery);
        // Without Pro the battery sheet offers the upgrade; nothing is stored.
        assertNotNull(BackupRestoreTest.row(R.string.upgrade_to_pro));
        assertFalse(get(SharedPreferences.class).getBoolean("dralalio.launcher.key.SHOW_BATTERY", false));
        ShadowDialog.getLatestDialog().dismiss();
        // The calendar sheet's events switch runs its action; without Pro it does not turn on.
        openHomeSettings(home);
        tap(R.string.pref_home_widget_calendar);
        tap(R.string.pref_calendar_home_events);
        assertFalse(get(SharedPreferences.class).getBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false));
        ShadowDialog.getLatestDialog().dismiss();

        // Pro, as only a test may set it: the sheet's enable button switches the battery on.
        ReflectionHelpers.setField(get(AccountState.class), "snapshot", new AccountSnapshot(true));
        openHomeSettings(home);
        tap(R.string.pref_show_battery);
        tap(R.string.button_enable);
        assertTrue(get(SharedPreferences.class).getBoolean("dralalio.launcher.key.SHOW_BATTERY", false));
        // The row shows it from its next redraw (each minute's tick).
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        HomeTests.settle();
        assertEquals("57%", battery(home));

        // A capacity the device cannot tell shows as full, not as a negative number.
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, Integer.MIN_VALUE);
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        HomeTests.settle();
        assertEquals("100%", battery(home));
    }

    private void tapSetting(SettingsActivity settings, int title) {
        View row = SettingsTest.rows(settings).get(app.getString(title));
        assertNotNull(app.getString(title) + " in " + SettingsTest.rows(settings).keySet(), row);
        row.performClick();
        HomeTests.settle();
    }

    @Test
    public void theFeaturesNotificationsRowAsksForAccessThenOpensTheNotificationsSheet() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tapSetting(settings, R.string.pref_category_features);
        // Without notification access the row asks for it.
        tapSetting(settings, R.string.notifications);
        assertNotNull(BackupRestoreTest.row(R.string.notification_onboarding_button_allow_notification_access));
        assertNull(BackupRestoreTest.row(R.string.pref_notification_previews));
        ShadowDialog.getLatestDialog().dismiss();

        // Given, the row opens the notifications sheet: its previews switch turns previews on.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationListener.class).flattenToString());
        tapSetting(settings, R.string.notifications);
        tap(R.string.pref_notification_previews);
        assertTrue(get(SharedPreferences.class).getBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", false));
        // Its summary switch opens the notification summary's sheet.
        tap(R.string.notification_summary);
        assertNotNull(BackupRestoreTest.row(R.string.notification_summary_reduce_interruptions));
    }
}
