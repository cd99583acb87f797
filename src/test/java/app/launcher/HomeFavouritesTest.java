package app.launcher;

import static app.launcher.HomeTests.get;
import static app.launcher.HomeTests.installedApp;
import static app.launcher.HomeTests.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ComponentName;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import dralalio.launcher.R;
import dralalio.launcher.Start;
import dralalio.launcher.ui.HomeActivity;

/** The favourites on the home list: pinned apps show as rows, start on a tap, follow reordering and removal. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeTests.RecordingLauncherApps.class)
public class HomeFavouritesTest {
    @Test
    public void pinnedAppsShowOnHomeStartOnTapAndFollowReorderingAndRemoval() throws Exception {
        Start.installApps();
        HomeActivity home = HomeTests.openHome();
        settle();
        FeedList favourites = ((LauncherModelImpl) get(AppLifecycle.class)).getHomeApps();
        AppInfo mail = installedApp("com.example.mail");
        AppInfo maps = installedApp("com.example.maps");
        favourites.add(mail);
        favourites.add(maps);
        // Pinning an app a second time changes nothing.
        assertFalse(favourites.add(mail));
        settle();
        assertEquals(List.of(mail.title, maps.title), HomeTests.appRows(home));

        RecyclerView list = HomeTests.laidOut(home);
        list.getChildAt(list.getChildCount() - 1).performClick();
        assertEquals(List.of(new ComponentName("com.example.maps", "com.example.maps.MainActivity")), HomeTests.RecordingLauncherApps.started);

        favourites.setItems(List.of(maps, mail), false);
        settle();
        assertEquals(List.of(maps.title, mail.title), HomeTests.appRows(home));

        favourites.remove(maps);
        settle();
        assertEquals(List.of(mail.title), HomeTests.appRows(home));
    }
}
