package app.launcher;

import static app.launcher.HomeTests.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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
import java.util.Calendar;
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
import org.robolectric.shadows.ShadowNotificationListenerService;

import dralalio.launcher.R;
import dralalio.launcher.Start;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;

/** Batching: the chosen apps' notifications are held, a summary is posted and at the batch time it opens the held list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NotificationBatchingTest.SnoozingSystem.class)
public class NotificationBatchingTest {
    /** The system's snoozing, which Robolectric's listener service lacks: a shown notification snoozed is held until its time. */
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

        static void forget() {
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

    /** An app's message (its "when" now; the posting app's own info, not the launcher's, names it). */
    private static Notification message(String title, boolean ongoing) {
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "default")
                .setSmallIcon(android.R.drawable.ic_dialog_email).setContentTitle(title).setContentText("Lunch?")
                .setWhen(System.currentTimeMillis()).setOngoing(ongoing).build();
        notification.extras.remove(Notification.EXTRA_BUILDER_APPLICATION_INFO);
        return notification;
    }

    /** Home open, the listener connected, mail chosen for the summary and batching turned on. */
    private static NotificationListener batchingMail() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        return choosingMail();
    }

    private static NotificationListener choosingMail() throws Exception {
        SnoozingSystem.forget();
        Start.installApps();
        HomeTests.openHome();
        HomeTests.settle();
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        listener.onListenerConnected();
        ((ActionHolderImpl) get(ActionHolder.class)).getFeed().add(HomeTests.installedApp("com.example.mail"));
        get(SharedPreferences.class).edit().putBoolean("dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED", true).commit();
        HomeTests.settle();
        return listener;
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
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        NotificationListener listener = batchingMail();

        StatusBarNotification alice = HomeMediaTest.post("com.example.mail", 1, message("Alice", false));
        StatusBarNotification bob = HomeMediaTest.post("com.example.mail", 2, message("Bob", false));
        StatusBarNotification maps = HomeMediaTest.post("com.example.maps", 3, message("Turn left", false));
        StatusBarNotification upload = HomeMediaTest.post("com.example.mail", 4, message("Sending", true));
        for (StatusBarNotification sbn : List.of(alice, bob, maps, upload)) {
            post(listener, sbn);
        }
        HomeTests.settle();
        // Mail's two messages are held; maps (not chosen) and mail's ongoing one stay in the shade.
        assertEquals(List.of(alice.getKey(), bob.getKey()), new ArrayList<>(SnoozingSystem.snoozed.keySet()));
        assertEquals(List.of(maps.getKey(), upload.getKey()), new ArrayList<>(SnoozingSystem.posted.keySet()));
        // Before the batch time the summary is a reminder, which opens nothing.
        Notification reminder = shadowOf(manager).getNotification(null, 0);
        assertNull(reminder.contentIntent);
        post(listener, summary(manager));
        HomeTests.settle();

        later(listener, Duration.ofHours(8));
        Notification arrived = shadowOf(manager).getNotification(null, 0);
        assertEquals(app.getText(R.string.notification_summary_arrived).toString(),
                arrived.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        arrived.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(BatchedNotificationsActivity.class.getName(), opened.getComponent().getClassName());
        BatchedNotificationsActivity activity = Robolectric.buildActivity(BatchedNotificationsActivity.class, opened).setup().get();
        HomeTests.settle();
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Mail • 2", "Alice", "Bob")));
        assertFalse(shown.contains("Turn left"));
        assertFalse(shown.contains("Sending"));
    }

    @Test
    public void theSummaryComesSixHoursAfterTheLastCheckOnTheHour() throws Exception {
        BatchNotificationManager batcher = batchingMail().batcher;
        Calendar check = Calendar.getInstance();
        check.set(2026, Calendar.MARCH, 2, 9, 40, 0);
        check.set(Calendar.MILLISECOND, 0);
        get(SharedPreferences.class).edit().putLong("dralalio.launcher.key.LAST_NOTIFICATION_BATCH_CHECK_TIME", check.getTimeInMillis()).commit();
        Calendar expected = (Calendar) check.clone();
        // Checked at 9:40, the minutes round up: 16:00; checked at 9:20 they round down: 15:00.
        expected.set(Calendar.HOUR_OF_DAY, 16);
        expected.set(Calendar.MINUTE, 0);
        assertEquals(expected.getTimeInMillis(), batcher.nextBatchTime(System.currentTimeMillis()));
        check.set(Calendar.MINUTE, 20);
        get(SharedPreferences.class).edit().putLong("dralalio.launcher.key.LAST_NOTIFICATION_BATCH_CHECK_TIME", check.getTimeInMillis()).commit();
        expected.set(Calendar.HOUR_OF_DAY, 15);
        assertEquals(expected.getTimeInMillis(), batcher.nextBatchTime(System.currentTimeMillis()));
    }

    @Test
    public void withoutThePermissionToPostNotificationsNothingIsHeld() throws Exception {
        NotificationListener listener = choosingMail();
        assertNull(listener.batcher);
        StatusBarNotification alice = HomeMediaTest.post("com.example.mail", 1, message("Alice", false));
        post(listener, alice);
        HomeTests.settle();
        assertEquals(List.of(alice.getKey()), new ArrayList<>(SnoozingSystem.posted.keySet()));
        assertTrue(SnoozingSystem.snoozed.isEmpty());
    }
}
