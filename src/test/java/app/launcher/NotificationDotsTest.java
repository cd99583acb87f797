package app.launcher;

import static app.launcher.HomeTests.homeText;
import static app.launcher.HomeTests.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.provider.Settings;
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
import org.robolectric.shadows.ShadowAlertDialog;

import dralalio.launcher.R;
import dralalio.launcher.Start;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.ui.HomeActivity;

/**
 * An app's first notification shows its dot at once, turning previews on shows the
 * notifications already posted, and the notification cards follow the listener: the access card
 * goes once it connects, the broken-notifications card comes when it is disconnected while access
 * stays given.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationDotsTest {
    private static final String ACCESS = "enabled_notification_listeners";

    /** Each app row as "label" or "label * preview" while its dot shows. */
    private static List<String> rows(HomeActivity home) {
        RecyclerView list = HomeTests.laidOut(home);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.home_app_title);
            if (title != null) {
                TextView preview = row.findViewById(R.id.home_app_preview);
                rows.add(title.getText() + (row.findViewById(R.id.home_app_dot).getVisibility() == View.VISIBLE
                        ? " * " + preview.getText() : ""));
            }
        }
        return rows;
    }

    private static StatusBarNotification message(String packageName, int id, String title) {
        return HomeMediaTest.post(packageName, id, new Notification.Builder(RuntimeEnvironment.getApplication(), "default")
                .setSmallIcon(android.R.drawable.ic_dialog_email).setContentTitle(title).build());
    }

    private static void previews(boolean on) {
        get(SharedPreferences.class).edit().putBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", on).commit();
        HomeTests.settle();
    }

    private static void access(boolean given) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), ACCESS,
                given ? new ComponentName(RuntimeEnvironment.getApplication(), NotificationListener.class).flattenToString() : "");
    }

    @Test
    public void aFirstNotificationShowsItsDotAtOnceAndPreviewsTurnedOnShowThePostedOnes() throws Exception {
        Start.installApps();
        HomeActivity home = HomeTests.openHome();
        HomeTests.settle();
        FeedList favourites = ((LauncherModelImpl) get(AppLifecycle.class)).getHomeApps();
        favourites.add(HomeTests.installedApp("com.example.mail"));
        favourites.add(HomeTests.installedApp("com.example.maps"));
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        listener.onListenerConnected();
        StatusBarNotification alice = message("com.example.mail", 1, "Alice");
        StatusBarNotification route = message("com.example.maps", 2, "Route");
        NotificationListenerService.RankingMap ranking = HomeMediaTest.ranking(alice, route);

        // Previews off: maps' notification shows nothing.
        listener.onNotificationPosted(route, ranking);
        HomeTests.settle();
        assertEquals(List.of("com.example.mail", "com.example.maps"), rows(home));
        // Turned on, the notification already posted shows at once.
        previews(true);
        assertEquals(List.of("com.example.mail", "com.example.maps * Route"), rows(home));
        // Mail's first notification shows its dot at once.
        listener.onNotificationPosted(alice, ranking);
        HomeTests.settle();
        assertEquals(List.of("com.example.mail * Alice", "com.example.maps * Route"), rows(home));

        // Once a harmless mistake: a notification of an app that is not on home changes no row.
        listener.onNotificationPosted(message("com.example.clock", 3, "Alarm"), ranking);
        HomeTests.settle();
        assertEquals(List.of("com.example.mail * Alice", "com.example.maps * Route"), rows(home));
        // Turned off, the dots go.
        previews(false);
        assertEquals(List.of("com.example.mail", "com.example.maps"), rows(home));
    }

    @Test
    public void theAccessCardGoesOnceTheListenerConnectsAndABrokenListenerShowsItsCardAndDialog() {
        // The first start's onboarding card has been seen; previews are on, access is not given.
        get(OnboardingCards.class).setOnboardingFlags(true, 64L);
        previews(true);
        HomeActivity home = HomeTests.openHome();
        HomeTests.settle();
        assertNotNull(homeText(home, R.string.notification_onboarding_title));

        // Access given, the listener connects: the card goes without home being opened again.
        access(true);
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        listener.onListenerConnected();
        HomeTests.settle();
        assertNull(homeText(home, R.string.notification_onboarding_title));
        assertNull(homeText(home, R.string.dialog_notifications_broken_title));

        // The system stops the listener while access stays given: the broken-notifications card,
        // whose info button explains it.
        listener.onListenerDisconnected();
        HomeTests.settle();
        View card = (View) homeText(home, R.string.dialog_notifications_broken_title).getParent();
        card.findViewById(R.id.home_notice_button).performClick();
        HomeTests.settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.dialog_notifications_broken_title),
                shadowOf(dialog).getTitle().toString());
        dialog.dismiss();

        // Connected again, the card goes.
        listener.onListenerConnected();
        HomeTests.settle();
        assertNull(homeText(home, R.string.dialog_notifications_broken_title));

        // Once a harmless mistake: access taken away, the listener's end is no breakage; the access card shows.
        access(false);
        listener.onListenerDisconnected();
        HomeTests.settle();
        assertNull(homeText(home, R.string.dialog_notifications_broken_title));
        assertNotNull(homeText(home, R.string.notification_onboarding_title));
    }
}
