package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.UserHandle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;

import dralalio.launcher.R;
import dralalio.launcher.Start;
import dralalio.launcher.ui.HomeActivity;
import kotlin.jvm.JvmClassMappingKt;

/** The favourites on the home list: pinned apps show as rows, start on a tap, follow reordering and removal. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeFavouritesTest.RecordingLauncherApps.class)
public class HomeFavouritesTest {
    /** LauncherApps that records the activities it is asked to start (Robolectric's starts nothing). */
    @Implements(LauncherApps.class)
    public static class RecordingLauncherApps extends ShadowLauncherApps {
        static final List<ComponentName> started = new ArrayList<>();

        @Implementation
        protected void startMainActivity(ComponentName component, UserHandle user, Rect sourceBounds, Bundle opts) {
            started.add(component);
        }
    }

    private static <T> T get(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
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

    /** The labels of the app rows the home list shows, top to bottom. */
    private static List<String> appRows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.home_app_title);
            if (title != null) {
                labels.add(title.getText().toString());
            }
        }
        return labels;
    }

    /** The installed app of a package, as the launcher stores it. */
    private static AppInfo app(String packageName) throws InterruptedException {
        List<AppInfo> found = new ArrayList<>();
        // The item store reads the database, which is not done on the main thread.
        Thread reader = new Thread(() -> {
            for (Object item : get(ItemManager.class).getItemMap().values()) {
                if (((AppInfo) item).itemContext.packageName.equals(packageName)) {
                    found.add((AppInfo) item);
                }
            }
        });
        reader.start();
        reader.join();
        return found.get(0);
    }

    @Test
    public void pinnedAppsShowOnHomeStartOnTapAndFollowReorderingAndRemoval() throws Exception {
        Start.installApps();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        settle();
        RecyclerView list = home.findViewById(R.id.home_list);
        FeedList favourites = ((LauncherModelImpl) get(AppLifecycle.class)).getHomeApps();
        AppInfo mail = app("com.example.mail");
        AppInfo maps = app("com.example.maps");
        favourites.add(mail);
        favourites.add(maps);
        // Pinning an app a second time changes nothing.
        assertFalse(favourites.add(mail));
        settle();
        assertEquals(List.of(mail.title, maps.title), appRows(list));

        list.getChildAt(list.getChildCount() - 1).performClick();
        assertEquals(List.of(new ComponentName("com.example.maps", "com.example.maps.MainActivity")), RecordingLauncherApps.started);

        favourites.setItems(List.of(maps, mail), false);
        settle();
        assertEquals(List.of(maps.title, mail.title), appRows(list));

        favourites.remove(maps);
        settle();
        assertEquals(List.of(mail.title), appRows(list));
    }
}
