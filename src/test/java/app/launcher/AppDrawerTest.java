package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Process;
import android.os.SystemClock;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import dralalio.launcher.R;
import dralalio.launcher.Start;
import dralalio.launcher.ui.HomeActivity;

/** The app drawer: a touch on the scrollbar shows all launchable apps sorted by label; a tap starts one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeTests.RecordingLauncherApps.class)
public class AppDrawerTest {
    /** The rows the list shows, top to bottom, by their title views. */
    private static List<TextView> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        List<TextView> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.home_app_title);
            if (title != null) {
                titles.add(title);
            }
        }
        return titles;
    }

    /** The list's row that holds a title view. */
    private static View rowOf(View title) {
        View view = title;
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static List<String> appLabels(List<TextView> rows) {
        List<String> labels = new ArrayList<>();
        for (TextView row : rows) {
            if (row.getText().toString().startsWith("com.example.")) {
                labels.add(row.getText().toString());
            }
        }
        return labels;
    }

    static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 100f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 5f, 100f, 0));
    }

    @Test
    public void scrollbarOpensTheDrawerWithAllAppsSortedAndATapStartsOne() {
        Start.installApps();
        // One more app, installed after Start's four (so stored after them).
        Start.installApp("com.example.alarm", "Alarm");
        HomeActivity home = HomeTests.openHome();
        HomeTests.settle();
        RecyclerView list = home.findViewById(R.id.home_list);
        // A first start has no favourites: home shows no app row.
        assertEquals(List.of(), appLabels(rows(list)));

        touch(home.findViewById(R.id.home_scrollbar));
        HomeTests.settle();
        List<TextView> drawer = rows(list);
        assertEquals(List.of("com.example.alarm", "com.example.clock", "com.example.mail", "com.example.maps", "com.example.music"), appLabels(drawer));

        for (TextView row : drawer) {
            if (row.getText().toString().equals("com.example.maps")) {
                rowOf(row).performClick();
            }
        }
        assertEquals(List.of(new ComponentName("com.example.maps", "com.example.maps.MainActivity")), HomeTests.RecordingLauncherApps.started);

        // Home pressed on the drawer shows the home page again.
        home.onNewIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        HomeTests.settle();
        assertEquals(List.of(), appLabels(rows(list)));

        // An app the stored-apps check hides (its row marked hidden) leaves the drawer.
        ShortcutCallback apps = HomeTests.get(ShortcutCallback.class);
        apps.dispatchChange(2, java.util.Collections.singleton(new PackageShortcutKey("com.example.alarm", apps.userProvider.getSerialNumber(Process.myUserHandle()))));
        HomeTests.settle();
        touch(home.findViewById(R.id.home_scrollbar));
        HomeTests.settle();
        assertEquals(List.of("com.example.clock", "com.example.mail", "com.example.maps", "com.example.music"), appLabels(rows(list)));
    }

    @Test
    public void tappingAnAppWhoseActivityIsGoneShowsAnErrorAndStartsNothing() {
        Start.installApps();
        HomeActivity home = HomeTests.openHome();
        HomeTests.settle();
        touch(home.findViewById(R.id.home_scrollbar));
        HomeTests.settle();
        HomeTests.RecordingLauncherApps.started.clear();
        HomeTests.RecordingLauncherApps.gone = "com.example.mail";
        for (TextView row : rows(home.findViewById(R.id.home_list))) {
            if (row.getText().toString().equals("com.example.mail")) {
                rowOf(row).performClick();
            }
        }
        assertTrue(HomeTests.RecordingLauncherApps.started.isEmpty());
        assertEquals(home.getString(R.string.error_unknown), ShadowToast.getTextOfLatestToast());
    }

    /** The titles the drawer shows, opened from home by a touch on the scrollbar. */
    private static List<String> drawerTitles(HomeActivity home) {
        touch(home.findViewById(R.id.home_scrollbar));
        HomeTests.settle();
        List<String> titles = new ArrayList<>();
        for (TextView row : rows(home.findViewById(R.id.home_list))) {
            titles.add(row.getText().toString());
        }
        return titles;
    }

    /** Native graphics: LauncherActivityInfo reads an activity's label only where it can draw it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anUpdatedAppShowsItsNewLabelAndHomeCreatedAgainListsTheApps() {
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            Start.installApp("com.example.clock", "Clock");
            Start.installApp("com.example.mail", "Mail");
            HomeActivity home = HomeTests.openHome();
            HomeTests.settle();
            assertTrue(drawerTitles(home).containsAll(List.of("Clock", "Mail")));
            home.onNewIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));

            // Mail is updated: a new version, update time and label; LauncherApps tells its callbacks.
            LauncherApps launcherApps = RuntimeEnvironment.getApplication().getSystemService(LauncherApps.class);
            launcherApps.getActivityList("com.example.mail", Process.myUserHandle()).get(0).getActivityInfo().nonLocalizedLabel = "Mail Pro";
            PackageInfo mail = shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.example.mail");
            mail.setLongVersionCode(2);
            mail.lastUpdateTime = 1000;
            List<Pair<LauncherApps.Callback, Handler>> callbacks = ReflectionHelpers.getStaticField(ShadowLauncherApps.class, "callbacks");
            for (Pair<LauncherApps.Callback, Handler> callback : callbacks) {
                callback.first.onPackageChanged("com.example.mail", Process.myUserHandle());
            }
            HomeTests.settle();
            List<String> titles = drawerTitles(home);
            assertTrue(titles.containsAll(List.of("Clock", "Mail Pro")));
            assertFalse(titles.contains("Mail"));

            // Home closed and created again checks the stored apps against the installed ones.
            home.finish();
            home = HomeTests.openHome();
            HomeTests.settle();
            assertTrue(drawerTitles(home).containsAll(List.of("Clock", "Mail Pro")));
            assertEquals(List.of(), uncaught);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
