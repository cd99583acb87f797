package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import dralalio.launcher.R;
import dralalio.launcher.Start;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

/**
 * The features page's "Hidden apps" row opens the hidden apps page; the apps checked
 * there leave the drawer and search, and an app unchecked again comes back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeTests.RecordingLauncherApps.class)
public class HiddenAppsTest {
    /** The page's views of type (check boxes, its button), laid out on a screen. */
    private static <T extends View> List<T> views(AppListScreen page, Class<T> type) {
        View root = page.dialog.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 3000);
        return collect(root, type, new ArrayList<>());
    }

    private static <T extends View> List<T> collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
        return out;
    }

    /** Checks or unchecks the page's box of label. */
    private static void check(AppListScreen page, String label, boolean checked) {
        for (CheckBox box : views(page, CheckBox.class)) {
            if (box.getText().toString().equals(label)) {
                box.setChecked(checked);
            }
        }
        HomeTests.settle();
    }

    /** The labels of the page's checked boxes. */
    private static List<String> checked(AppListScreen page) {
        List<String> labels = new ArrayList<>();
        for (CheckBox box : views(page, CheckBox.class)) {
            if (box.isChecked()) {
                labels.add(box.getText().toString());
            }
        }
        return labels;
    }

    private static AppListScreen openPage(SettingsActivity settings) {
        SettingsTest.tap(settings, R.string.category_blacklist);
        HomeTests.settle();
        return (AppListScreen) settings.cleanupTask;
    }

    private static void confirm(AppListScreen page) {
        views(page, FloatingActionButton.class).get(0).performClick();
        HomeTests.settle();
        assertFalse(page.dialog.isShowing());
    }

    /** The app rows of home's drawer, top to bottom. */
    private static List<String> drawer(HomeActivity home) {
        home.onNewIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        HomeTests.settle();
        SettingsTest.touch(home.findViewById(R.id.home_scrollbar));
        HomeTests.settle();
        RecyclerView list = HomeTests.laidOut(home, 6000);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.home_app_title);
            if (title != null && title.getText().toString().startsWith("com.example.")) {
                labels.add(title.getText().toString());
            }
        }
        return labels;
    }

    @Test
    public void checkedAppsLeaveTheDrawerAndSearchAndAnUncheckedOneComesBack() {
        Start.installApps();
        HomeActivity home = HomeTests.openHome();
        HomeTests.settle();
        SettingsActivity settings = SettingsTest.openFromDrawer(home);
        SettingsTest.tap(settings, R.string.pref_category_features);
        AppListScreen page = openPage(settings);
        assertNotNull(BackupRestoreTest.find(page.dialog.getWindow().getDecorView(),
                settings.getText(R.string.hide_apps_title) + "\n" + settings.getText(R.string.hide_apps_description)));
        assertEquals(List.of(), checked(page));

        check(page, "com.example.mail", true);
        check(page, "com.example.maps", true);
        // The clock checked by mistake and unchecked again before confirming stays.
        check(page, "com.example.clock", true);
        check(page, "com.example.clock", false);
        confirm(page);

        assertEquals(List.of("com.example.clock", "com.example.music"), drawer(home));
        home.onNewIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        HomeTests.settle();
        SearchTest.type(home, "ma");
        assertFalse(SearchTest.rows(home).contains("com.example.mail"));
        assertFalse(SearchTest.rows(home).contains("com.example.maps"));

        // Opened again, the page shows the two checked; mail unchecked comes back.
        page = openPage(settings);
        assertEquals(List.of("com.example.mail", "com.example.maps"), checked(page));
        check(page, "com.example.mail", false);
        confirm(page);
        assertEquals(List.of("com.example.clock", "com.example.mail", "com.example.music"), drawer(home));
    }
}
