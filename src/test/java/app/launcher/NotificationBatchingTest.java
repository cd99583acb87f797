package app.launcher;

import static app.launcher.HomeTests.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowNotificationListenerService;

import dralalio.launcher.Start;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;

/** Batching: the chosen apps' notifications are held, a summary is posted and at the batch time it opens the held list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NotificationBatchingTest.SnoozingSystem.class)
public class NotificationBatchingTest {
    /** The system's snoozing, which Robolectric's listener service lacks: a snoozed notification is held until its time. */
    @Implements(NotificationListenerService.class)
    public static class SnoozingSystem extends ShadowNotificationListenerService {
        static final Map<String, StatusBarNotification> snoozed = new LinkedHashMap<>();
        static final Map<String, Long> until = new LinkedHashMap<>();
        static final Map<String, StatusBarNotification> posted = new LinkedHashMap<>();

        @Implementation
        protected void snoozeNotification(String key, long durationMs) {
            StatusBarNotification sbn = posted.remove(key);
            if (sbn != null) {
                snoozed.put(key, sbn);
                until.put(key, System.currentTimeMillis() + durationMs);
            }
        }

        @Implementation
        protected StatusBarNotification[] getSnoozedNotifications() {
            return snoozed.values().toArray(new StatusBarNotification[0]);
        }

        @Resetter
        public static void forget() {
            snoozed.clear();
            until.clear();
            posted.clear();
        }
    }

    private static void post(NotificationListener listener, StatusBarNotification sbn) {
        SnoozingSystem.posted.put(sbn.getKey(), sbn);
        List<StatusBarNotification> all = new ArrayList<>(SnoozingSystem.posted.values());
        all.addAll(SnoozingSystem.snoozed.values());
        listener.onNotificationPosted(sbn, HomeMediaTest.ranking(all.toArray(new StatusBarNotification[0])));
    }

    /** The launcher's own summary as the system hands it back to the listener. */
    private static StatusBarNotification summary(NotificationManager manager) {
        Notification notification = shadowOf(manager).getNotification(null, 0);
        assertNotNull(notification);
        return new StatusBarNotification("dralalio.launcher", "dralalio.launcher", 0, null, Process.myUid(), 0, notification,
                Process.myUserHandle(), null, System.currentTimeMillis());
    }

    /**
     * Time passes (the launcher's classes read the real clock): the batcher's stored check time
     * moves back by it, and the notifications whose snooze ends within it come back to the listener.
     */
    private static void later(NotificationListener listener, Duration duration) {
        SharedPreferences prefs = get(SharedPreferences.class);
        String key = "dralalio.launcher.key.LAST_NOTIFICATION_BATCH_CHECK_TIME";
        prefs.edit().putLong(key, prefs.getLong(key, 0) - duration.toMillis()).commit();
        for (String snoozedKey : new ArrayList<>(SnoozingSystem.until.keySet())) {
            if (SnoozingSystem.until.get(snoozedKey) - duration.toMillis() <= System.currentTimeMillis()) {
                SnoozingSystem.until.remove(snoozedKey);
                post(listener, SnoozingSystem.snoozed.remove(snoozedKey));
            }
        }
        HomeTests.settle();
    }

    private static Notification message(String title) {
        return new Notification.Builder(RuntimeEnvironment.getApplication(), "default").setSmallIcon(android.R.drawable.ic_dialog_email)
                .setContentTitle(title).setContentText("Lunch?").build();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void aChosenAppsNotificationsAreHeldAndTheSummaryOpensTheirList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Start.installApps();
        HomeTests.openHome();
        HomeTests.settle();
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        listener.onListenerConnected();
        ((ActionHolderImpl) get(ActionHolder.class)).getFeed().add(HomeTests.installedApp("com.example.mail"));
        get(SharedPreferences.class).edit().putBoolean("dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED", true).commit();
        HomeTests.settle();
        assertNotNull(listener.batcher);

        post(listener, HomeMediaTest.post("com.example.mail", 1, message("Alice")));
        post(listener, HomeMediaTest.post("com.example.mail", 2, message("Bob")));
        post(listener, HomeMediaTest.post("com.example.maps", 3, message("Turn left")));
        HomeTests.settle();
        // Mail's two are held (snoozed); maps' stays; the reminder summary tells when they come.
        assertEquals(2, SnoozingSystem.snoozed.size());
        assertEquals(1, SnoozingSystem.posted.size());
        post(listener, summary(manager));
        HomeTests.settle();

        later(listener, Duration.ofHours(8));
        Notification arrived = shadowOf(manager).getNotification(null, 0);
        arrived.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(BatchedNotificationsActivity.class.getName(), opened.getComponent().getClassName());
        BatchedNotificationsActivity activity = Robolectric.buildActivity(BatchedNotificationsActivity.class, opened).setup().get();
        HomeTests.settle();
        System.out.println(texts(activity.getWindow().getDecorView()));
    }
}
