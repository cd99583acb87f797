package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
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
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dralalio.launcher.R;
import dralalio.launcher.Start;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.ui.HomeActivity;
import kotlin.jvm.JvmClassMappingKt;

/** Posted notifications, grouped per app, show on the favourites as a dot and a preview; removed, they go. */
@RunWith(RobolectricTestRunner.class)
public class HomeNotificationsTest {
    private static <T> T get(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /** Each app row as "label dot preview" (the dot as *, the preview when shown). */
    private static List<String> rows(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.home_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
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
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        HomeMediaTest.settle();
        FeedList favourites = ((LauncherModelImpl) get(AppLifecycle.class)).getHomeApps();
        List<AppInfo> apps = new ArrayList<>();
        Thread reader = new Thread(() -> apps.addAll(get(ItemManager.class).getItemMap().values()));
        reader.start();
        reader.join();
        for (String packageName : List.of("com.example.mail", "com.example.maps")) {
            for (AppInfo item : apps) {
                if (item.itemContext.packageName.equals(packageName)) {
                    favourites.add(item);
                }
            }
        }
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        listener.onListenerConnected();
        StatusBarNotification alice = HomeMediaTest.post("com.example.mail", 1, message("Alice"));
        StatusBarNotification bob = HomeMediaTest.post("com.example.mail", 2, message("Bob"));
        NotificationListenerService.RankingMap ranking = HomeMediaTest.ranking(alice, bob);

        // With notification previews off (the default) a posted notification shows nothing.
        listener.onNotificationPosted(alice, ranking);
        HomeMediaTest.settle();
        assertEquals(List.of("com.example.mail", "com.example.maps"), rows(home));

        get(SharedPreferences.class).edit().putBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", true).commit();
        listener.onNotificationPosted(bob, ranking);
        HomeMediaTest.settle();
        // Both of mail's notifications are in its group; the preview is the group's top one.
        assertEquals(List.of("com.example.mail * Bob", "com.example.maps"), rows(home));

        listener.onNotificationRemoved(alice, ranking, NotificationListenerService.REASON_CANCEL);
        listener.onNotificationRemoved(bob, ranking, NotificationListenerService.REASON_CANCEL);
        HomeMediaTest.settle();
        assertEquals(List.of("com.example.mail", "com.example.maps"), rows(home));
    }
}
