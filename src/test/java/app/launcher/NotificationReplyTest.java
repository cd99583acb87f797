package app.launcher;

import static app.launcher.HomeTests.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Intent;
import android.content.SharedPreferences;
import android.service.notification.StatusBarNotification;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dralalio.launcher.Start;
import dralalio.launcher.notification.NotificationListener;

/**
 * The quick reply's target as far as the sources join it: the listener's entry for a posted
 * notification offers its reply (the action's RemoteInput and PendingIntent). The pop-up that sends
 * it (QuickReplyPopup) is opened by nothing in the sources.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationReplyTest {
    private static PendingIntent intent(String action) {
        return PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0, new Intent(action), PendingIntent.FLAG_MUTABLE);
    }

    private static Notification.Action action(String title, PendingIntent intent, boolean freeForm, CharSequence... choices) {
        Notification.Action.Builder builder = new Notification.Action.Builder(null, title, intent);
        if (freeForm || choices.length > 0) {
            builder.addRemoteInput(new RemoteInput.Builder(title).setAllowFreeFormInput(freeForm).setChoices(choices).build());
        }
        return builder.build();
    }

    /** Posts each app's notification (its actions) to the listener and returns each one's content as the preview's rows would show it. */
    private static ContentState[] posted(Notification.Action[]... actionsPerApp) throws Exception {
        Start.installApps();
        HomeTests.openHome();
        HomeTests.settle();
        get(SharedPreferences.class).edit().putBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", true).commit();
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        listener.onListenerConnected();
        String[] apps = {"com.example.mail", "com.example.maps"};
        ContentState[] content = new ContentState[actionsPerApp.length];
        for (int i = 0; i < actionsPerApp.length; i++) {
            Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "default")
                    .setSmallIcon(android.R.drawable.ic_dialog_email).setContentTitle("Alice").setContentText("Lunch?")
                    .setActions(actionsPerApp[i]).build();
            StatusBarNotification post = HomeMediaTest.post(apps[i], i + 1, notification);
            listener.onNotificationPosted(post, HomeMediaTest.ranking(post));
            HomeTests.settle();
            NotificationGroup group = ((ResolverBase) get(ResolverBase.class)).lookupState(HomeTests.installedApp(apps[i]));
            content[i] = group.items.get(0).buildData();
        }
        return content;
    }

    @Test
    public void aPostedMessagesReplyActionIsItsQuickReplyWithItsRemoteInputAndIntent() throws Exception {
        PendingIntent replyIntent = intent("reply");
        NotificationActionSpec reply = posted(new Notification.Action[] {action("Reply", replyIntent, true)})[0].reply;
        assertEquals("Reply", reply.remoteInput.getResultKey());
        assertSame(replyIntent, reply.pendingIntent);
        assertEquals(List.of(), reply.extras);
    }

    @Test
    public void theReplyIsTheFirstFreeFormInputAmongTheFirstThreeActionsShownFirstWithAtMostThreeChoices() throws Exception {
        ContentState[] content = posted(
                new Notification.Action[] {action("Mark read", intent("read"), false), action("Vote", intent("vote"), false, "Up", "Down"),
                        action("Reply", intent("reply"), true, "Yes", "No", "Later", "Maybe"), action("Answer", intent("answer"), true)},
                // Only choices, no free-form input: no quick reply (its chips stay plain actions).
                new Notification.Action[] {action("Vote", intent("vote"), false, "Up", "Down")});
        NotificationActionSpec reply = content[0].reply;
        assertEquals("Reply", reply.action.title);
        assertEquals(List.of("Yes", "No", "Later"), reply.extras);
        assertSame(reply.kind, content[0].actions.get(0));
        assertEquals(3, content[0].actions.size());
        assertNull(content[1].reply);
    }
}
