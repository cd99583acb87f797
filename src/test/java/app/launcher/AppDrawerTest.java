package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.os.UserHandle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.context.GlobalContext;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import dralalio.launcher.R;
import dralalio.launcher.Start;
import dralalio.launcher.ui.HomeActivity;

/** The app drawer: a touch on the scrollbar shows all launchable apps sorted by label; a tap starts one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppDrawerTest.RecordingLauncherApps.class)
public class AppDrawerTest {
    /** LauncherApps that records the activities it starts; a package in gone has no activity any more. */
    @Implements(LauncherApps.class)
    public static class RecordingLauncherApps extends ShadowLauncherApps {
        static final List<ComponentName> started = new ArrayList<>();
        static String gone;

        @Implementation
        protected void startMainActivity(ComponentName component, UserHandle user, Rect sourceBounds, Bundle opts) {
            if (component.getPackageName().equals(gone)) {
                throw new ActivityNotFoundException(component.toString());
            }
            started.add(component);
        }
    }

    private static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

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

    /** One more launcher activity, installed after Start's four (so stored after them). */
    private static void installAlarm() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        LauncherApps launcherApps = RuntimeEnvironment.getApplication().getSystemService(LauncherApps.class);
        ComponentName component = new ComponentName("com.example.alarm", "com.example.alarm.MainActivity");
        ActivityInfo info = shadowOf(pm).addActivityIfNotPresent(component);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(component, filter);
        info.exported = true;
        LauncherActivityInfoInternal internal = new LauncherActivityInfoInternal(info, new IncrementalStatesInfo(false, 1f, 0), Process.myUserHandle());
        shadowOf(launcherApps).addActivity(Process.myUserHandle(), ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()), ClassParameter.from(LauncherActivityInfoInternal.class, internal)));
    }

    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 100f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 5f, 100f, 0));
    }

    @Test
    public void scrollbarOpensTheDrawerWithAllAppsSortedAndATapStartsOne() {
        Start.installApps();
        installAlarm();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        settle();
        RecyclerView list = home.findViewById(R.id.home_list);
        // A first start has no favourites: home shows no app row.
        assertEquals(List.of(), appLabels(rows(list)));

        touch(home.findViewById(R.id.home_scrollbar));
        settle();
        List<TextView> drawer = rows(list);
        assertEquals(List.of("com.example.alarm", "com.example.clock", "com.example.mail", "com.example.maps", "com.example.music"), appLabels(drawer));

        for (TextView row : drawer) {
            if (row.getText().toString().equals("com.example.maps")) {
                rowOf(row).performClick();
            }
        }
        assertEquals(List.of(new ComponentName("com.example.maps", "com.example.maps.MainActivity")), RecordingLauncherApps.started);

        // Home pressed on the drawer shows the home page again.
        home.onNewIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        settle();
        assertEquals(List.of(), appLabels(rows(list)));

        // An app the stored-apps check hides (its row marked hidden) leaves the drawer.
        ShortcutCallback apps = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(ShortcutCallback.class), null, null);
        apps.dispatchChange(2, java.util.Collections.singleton(new PackageShortcutKey("com.example.alarm", apps.userProvider.getSerialNumber(Process.myUserHandle()))));
        settle();
        touch(home.findViewById(R.id.home_scrollbar));
        settle();
        assertEquals(List.of("com.example.clock", "com.example.mail", "com.example.maps", "com.example.music"), appLabels(rows(list)));
    }

    @Test
    public void tappingAnAppWhoseActivityIsGoneShowsAnErrorAndStartsNothing() {
        Start.installApps();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        settle();
        touch(home.findViewById(R.id.home_scrollbar));
        settle();
        RecordingLauncherApps.started.clear();
        RecordingLauncherApps.gone = "com.example.mail";
        for (TextView row : rows(home.findViewById(R.id.home_list))) {
            if (row.getText().toString().equals("com.example.mail")) {
                rowOf(row).performClick();
            }
        }
        RecordingLauncherApps.gone = null;
        assertTrue(RecordingLauncherApps.started.isEmpty());
        assertEquals(home.getString(R.string.error_unknown), ShadowToast.getTextOfLatestToast());
    }
}
