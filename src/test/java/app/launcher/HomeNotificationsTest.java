package app.launcher;

import static app.launcher.HomeTests.get;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Notification;
import android.content.SharedPreferences;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dralalio.launcher.R;
import dralalio.launcher.Start;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.ui.HomeActivity;

/** Posted notifications, grouped per app, show on the favourites as a dot and a preview; removed, they go. */
@RunWith(RobolectricTestRunner.class)
public class HomeNotificationsTest {
    /** Each app row as "label dot preview" (the dot as *, the preview when shown). */
    private static List<String> rows(HomeActivity home) {
        RecyclerView list = HomeTests.laidOut(home);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.home_app_title);
            if (title != null) {
                TextView preview = row.findViewById(R.id.home_app_preview);
                rows.add(title.getText() + (row.findViewById(R.id.home_app_dot).getVisibility() == View.VISIBLE ? " *" : "")
                        + (preview.getVisibility() == View.VISIBLE ? " " + preview.getText() : ""));
            }
        }
        return rows;
    }

    private static Notification message(String title) {
        return new Notification.Builder(RuntimeEnvironment.getApplication(), "default").setSmallIcon(android.R.drawable.ic_dialog_email)
                .setContentTitle(title).setContentText("Lunch?").build();
    }

    @Test
    public void anAppsNotificationsShowAsADotAndPreviewOnItsRowUntilRemoved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Start.installApps();
        HomeActivity home = HomeTests.openHome();
        HomeTests.settle();
        FeedList favourites = ((LauncherModelImpl) get(AppLifecycle.class)).getHomeApps();
        favourites.add(HomeTests.installedApp("com.example.mail"));
        favourites.add(HomeTests.installedApp("com.example.maps"));
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        listener.onListenerConnected();
        StatusBarNotification alice = HomeMediaTest.post("com.example.mail", 1, message("Alice"));
        StatusBarNotification bob = HomeMediaTest.post("com.example.mail", 2, message("Bob"));
        NotificationListenerService.RankingMap ranking = HomeMediaTest.ranking(alice, bob);

        // With notification previews off (the default) a posted notification shows nothing.
        listener.onNotificationPosted(alice, ranking);
        HomeTests.settle();
        assertEquals(List.of("com.example.mail", "com.example.maps"), rows(home));

        get(SharedPreferences.class).edit().putBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", true).commit();
        listener.onNotificationPosted(bob, ranking);
        HomeTests.settle();
        // Both of mail's notifications are in its group; the preview is the group's top one.
        assertEquals(List.of("com.example.mail * Bob", "com.example.maps"), rows(home));

        listener.onNotificationRemoved(alice, ranking, NotificationListenerService.REASON_CANCEL);
        listener.onNotificationRemoved(bob, ranking, NotificationListenerService.REASON_CANCEL);
        HomeTests.settle();
        assertEquals(List.of("com.example.mail", "com.example.maps"), rows(home));
    }
}
