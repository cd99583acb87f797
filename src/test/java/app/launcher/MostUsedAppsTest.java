package app.launcher;

import static app.launcher.HomeTests.get;
import static app.launcher.HomeTests.installedApp;
import static app.launcher.HomeTests.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import dralalio.launcher.Start;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.ui.HomeActivity;

/**
 * The most-used apps (Vault runs MostUsedAppsTask): once its refresh time has passed, home coming
 * to the front scores the launch log of the last 30 days into the most-used feed, which home's
 * most-used row shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MostUsedAppsTest {
    @Test
    public void homeComingToTheFrontAgainFillsTheMostUsedFeedFromTheLaunchLog() throws Exception {
        Start.installApps();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        settle();
        AppInfo maps = installedApp("com.example.maps");
        AppInfo mail = installedApp("com.example.mail");
        AppInfo clock = installedApp("com.example.clock");
        // mail is a favourite on home; maps and mail were launched three times, clock twice.
        FeedStore feeds = (FeedStore) get(ActionHolder.class);
        feeds.getHomeApps().add(mail);
        settle();
        long now = System.currentTimeMillis();
        int minute = 60_000;
        launched(now - 100 * minute, maps, mail, clock);
        launched(now - 70 * minute, maps, mail, clock);
        launched(now - 40 * minute, maps, mail);
        assertEquals(List.of("com.example.mail"), HomeTests.appRows(home.get()));

        // The first refresh ran as home opened; the next waits for its interval.
        ShadowSystemClock.advanceBy(Duration.ofHours(25));
        home.pause().resume();
        settle();

        // maps joins home's most-used row, above the favourites.
        assertEquals(List.of("com.example.maps"), packages(feeds.getMostUsedApps().getItems()));
        assertEquals(List.of("com.example.maps", "com.example.mail"), HomeTests.appRows(home.get()));
        assertTrue(get(SharedPreferences.class).contains("dralalio.launcher.key.HIGH_USAGE_COUNT_v2"));
    }

    private static List<String> packages(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            names.add(((AppInfo) item).itemContext.packageName);
        }
        return names;
    }

    /** One launch of each app in the launch log, a second apart from each other. */
    private static void launched(long date, AppInfo... apps) {
        for (int i = 0; i < apps.length; i++) {
            get(Database.class).getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO Oc (date, item_id, item_type, flags) VALUES (?, ?, ?, 0)",
                    new Object[]{date + i * 1000L, apps[i].key.sub, apps[i].key.typ});
        }
    }
}
