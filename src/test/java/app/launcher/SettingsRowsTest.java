package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import dralalio.launcher.R;
import dralalio.launcher.Start;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

/** Settings rows that did nothing or threw, opened from the drawer's settings row. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeTests.RecordingLauncherApps.class)
public class SettingsRowsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private SettingsActivity settings() {
        Start.installApps();
        HomeActivity home = HomeTests.openHome();
        HomeTests.settle();
        return SettingsTest.openFromDrawer(home);
    }

    /** The text of the dialog on top, or null when it does not show it. */
    private static View shown(int text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null
                : BackupRestoreTest.find(dialog.getWindow().getDecorView(), RuntimeEnvironment.getApplication().getText(text));
    }

    @Test
    public void aLicenceRowOpensItsTextAndASecondTapClosesIt() {
        SettingsActivity settings = settings();
        assertTrue(SettingsTest.rows(settings).containsKey(app.getString(R.string.pref_category_community)));
        SettingsTest.tap(settings, R.string.pref_advanced);
        SettingsTest.tap(settings, R.string.pref_licenses);
        View row = SettingsTest.rows(settings).get(app.getString(R.string.license_aosp));
        row.performClick();
        TextView text = row.findViewById(android.R.id.message);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertTrue(((CheckBox) row.findViewById(android.R.id.checkbox)).isChecked());
        row.performClick();
        assertEquals(View.GONE, text.getVisibility());
    }

    @Test
    public void theAtAGlanceAndGestureRowsOpenTheirSheetAndDialog() {
        SettingsActivity settings = settings();
        SettingsTest.tap(settings, R.string.pref_category_features);
        SettingsTest.tap(settings, R.string.pref_category_home_widget);
        assertNotNull(shown(R.string.pref_category_home_widget_hint));
        assertNotNull(shown(R.string.pref_weather));
        ShadowDialog.getLatestDialog().dismiss();

        SettingsTest.tap(settings, R.string.dialog_gesture_navigation_title);
        HomeTests.settle();
        assertNotNull(shown(R.string.dialog_gesture_navigation_message_v2));
    }

    @Test
    public void hideScrollbarHidesHomesScrollbarNowAndAtTheNextStartAndShowsItAgainWhenOff() {
        Start.installApps();
        HomeActivity home = HomeTests.openHome();
        HomeTests.settle();
        SettingsActivity settings = SettingsTest.openFromDrawer(home);
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_scrollbar).getVisibility());
        SettingsTest.tap(settings, R.string.pref_category_look);
        SettingsTest.tap(settings, R.string.pref_hide_scrollbar);
        assertTrue(HomeTests.get(SharedPreferences.class).getBoolean("dralalio.launcher.key.HIDE_SCROLLBAR_IN_HOME", false));
        assertEquals(View.INVISIBLE, home.findViewById(R.id.home_scrollbar).getVisibility());
        assertEquals(View.INVISIBLE, HomeTests.openHome().findViewById(R.id.home_scrollbar).getVisibility());

        SettingsTest.tap(settings, R.string.pref_hide_scrollbar);
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_scrollbar).getVisibility());
    }
}
