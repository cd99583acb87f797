package app.launcher;

import static app.launcher.HomeTests.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.session.PlaybackState;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

/** Turning the calendar sheet's events switch on asks for the calendar; a grant turns the events on. */
@RunWith(RobolectricTestRunner.class)
public class CalendarEventsSwitchTest {
    /** The system's answer to the calendar permission the launcher asked home for. */
    private static void answer(HomeActivity home, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CALENDAR, request.requestedPermissions[0]);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result});
        HomeTests.settle();
    }

    private static CompoundButton switchOf(View row) {
        if (row instanceof CompoundButton) return (CompoundButton) row;
        for (int i = 0; row instanceof ViewGroup && i < ((ViewGroup) row).getChildCount(); i++) {
            CompoundButton found = switchOf(((ViewGroup) row).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static boolean eventsStored() {
        return get(SharedPreferences.class).getBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false);
    }

    @Test
    public void aRefusalStoresNothingAGrantTurnsTheEventsOnAndHomeShowsTheAgenda() {
        Robolectric.setupContentProvider(HomeAgendaTest.Calendar.class, CalendarContract.AUTHORITY);
        ReflectionHelpers.setField(get(AccountState.class), "snapshot", new AccountSnapshot(true));
        HomeActivity home = HomeTests.openHome();
        get(Navigator.class).dismiss(null, false, null);
        HomeMediaTest.postSession(PlaybackState.STATE_PLAYING);
        assertTrue(HomeMediaTest.mediaRow(home).performLongClick());
        HomeTests.settle();
        HomeSettingsSwitchesTest.tap(R.string.pref_home_widget_calendar);
        HomeSettingsSwitchesTest.tap(R.string.pref_calendar_home_events);
        HomeSettingsSwitchesTest.tap(R.string.button_grant_permission);
        // Refused: nothing is stored and the sheet stays.
        answer(home, PackageManager.PERMISSION_DENIED);
        assertFalse(eventsStored());
        HomeSettingsSwitchesTest.tap(R.string.button_grant_permission);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        answer(home, PackageManager.PERMISSION_GRANTED);
        assertTrue(eventsStored());
        assertNull(BackupRestoreTest.row(R.string.button_grant_permission));

        // The calendar sheet shows the switch on, and home the running appointment.
        assertTrue(HomeMediaTest.mediaRow(home).performLongClick());
        HomeTests.settle();
        HomeSettingsSwitchesTest.tap(R.string.pref_home_widget_calendar);
        assertTrue(switchOf(BackupRestoreTest.row(R.string.pref_calendar_home_events)).isChecked());
        TextView agenda = HomeTests.laidOut(home).getChildAt(0).findViewById(R.id.home_agenda);
        assertTrue(agenda.getText().toString(), agenda.getText().toString().startsWith("Standup"));
    }
}
