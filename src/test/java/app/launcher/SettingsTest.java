package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import dralalio.launcher.R;
import dralalio.launcher.Start;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

/** The settings, opened from the drawer's settings row: the root's sections open as pages, and a change is stored and shows on home. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeTests.RecordingLauncherApps.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown rows of the page on screen, by title, top to bottom. */
    static Map<String, View> rows(SettingsActivity settings) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = list(settings.findViewById(android.R.id.content));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        Map<String, View> rows = new LinkedHashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(android.R.id.title);
            if (row.getVisibility() == View.VISIBLE) rows.put(title.getText().toString().trim(), row);
        }
        return rows;
    }

    static void tap(SettingsActivity settings, int title) {
        Application app = RuntimeEnvironment.getApplication();
        View row = rows(settings).get(app.getString(title));
        assertNotNull(app.getString(title) + " in " + rows(settings).keySet(), row);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> titles(SettingsActivity settings) {
        return List.copyOf(rows(settings).keySet());
    }

    /** The root's titles but the year-statistics row's, which shows from December 20 to the end of January by the JDK's date. */
    private static List<String> titlesBeside(SettingsActivity settings) {
        List<String> titles = new java.util.ArrayList<>(titles(settings));
        if (HomeTests.get(NewYearStore.class).isEligible()) {
            titles.remove(2);
        }
        return titles;
    }

    static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 100f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 5f, 100f, 0));
    }

    /** The settings as the drawer's settings row opens them. */
    static SettingsActivity openFromDrawer(HomeActivity home) {
        Application app = RuntimeEnvironment.getApplication();
        touch(home.findViewById(R.id.home_scrollbar));
        HomeTests.settle();
        RecyclerView drawer = HomeTests.laidOut(home, 6000);
        for (int i = 0; i < drawer.getChildCount(); i++) {
            TextView title = drawer.getChildAt(i).findViewById(R.id.home_app_title);
            // The launcher's own entries carry its label; the first under the settings header is the settings row.
            if (title != null && title.getText().toString().equals(app.getString(R.string.app_name))) {
                drawer.getChildAt(i).performClick();
                break;
            }
        }
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
    }

    @Test
    public void theDrawerOpensTheSettingsWhoseLookPageHidesTheFavouritesLabelsOnHome() throws Exception {
        Start.installApps();
        HomeActivity home = HomeTests.openHome();
        HomeTests.settle();
        AppInfo mail = HomeTests.installedApp("com.example.mail");
        ((LauncherModelImpl) HomeTests.get(AppLifecycle.class)).getHomeApps().add(mail);
        HomeTests.settle();
        assertEquals(List.of("com.example.mail"), HomeTests.appRows(home));

        SettingsActivity settings = openFromDrawer(home);
        assertEquals(List.of(app.getString(R.string.pref_category_features), app.getString(R.string.pref_category_look),
                app.getString(R.string.upgrade_to_pro), app.getString(R.string.pref_category_help), app.getString(R.string.pref_category_community),
                app.getString(R.string.pref_advanced)), titlesBeside(settings));

        tap(settings, R.string.pref_category_look);
        tap(settings, R.string.pref_hide_favorites_labels_v2);
        assertTrue(HomeTests.get(SharedPreferences.class).getBoolean("dralalio.launcher.key.HIDE_DESKTOP_LABELS", false));

        home.onNewIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        HomeTests.settle();
        // The favourite stays, without its label.
        assertEquals(List.of(""), HomeTests.appRows(home));

        // Back shows the root page again, then closes the settings.
        settings.onBackPressed();
        assertEquals(app.getString(R.string.pref_category_features), titles(settings).get(0));
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void withoutProTheRootIsTheFreeVersionsAndAProSettingOffersProAndStaysOff() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The Pro title stays as the code has it: without Pro the free version's name is under it.
        assertNotNull(BackupRestoreTest.find(settings.findViewById(android.R.id.content),
                app.getString(R.string.string_2555) + "\n" + app.getString(R.string.free_version_name)));
        tap(settings, R.string.pref_category_look);
        tap(settings, R.string.pref_hide_status_bar);
        // The switch refuses the change and its sheet offers Pro instead.
        assertNotNull(BackupRestoreTest.row(R.string.upgrade_to_pro));
        assertFalse(HomeTests.get(SharedPreferences.class).getBoolean("dralalio.launcher.key.HIDE_STATUS_BAR", false));
    }

    @Test
    public void withoutProTheLockScreenActionOffersProAndStaysOff() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tap(settings, R.string.pref_category_features);
        tap(settings, R.string.pref_lock_screen_implementation);
        assertNotNull(BackupRestoreTest.row(R.string.upgrade_to_pro));
        assertFalse(HomeTests.get(SharedPreferences.class).getBoolean("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED", false));
        // Nothing asks for the access the action would need.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
