package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.app.Notification;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.ui.HomeActivity;

/** The launcher's screen shown and whether media plays go to KLWP as org.kustom.action.SEND_VAR while KLWP is installed, and nowhere without it. */
@RunWith(RobolectricTestRunner.class)
public class KustomVariablesTest {
    private static List<Intent> sent(Application app) {
        List<Intent> sent = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if ("org.kustom.action.SEND_VAR".equals(intent.getAction())) {
                sent.add(intent);
            }
        }
        return sent;
    }

    /** The values of the variable name sent so far, in order. */
    private static List<Object> values(Application app, String name) {
        List<Object> values = new ArrayList<>();
        for (Intent intent : sent(app)) {
            if (name.equals(intent.getStringExtra("org.kustom.action.VAR_NAME"))) {
                values.add(intent.getExtras().get("org.kustom.action.VAR_VALUE"));
            }
        }
        return values;
    }

    private static HomeActivity homeWithDrawerOpenedAndClosed() {
        HomeActivity home = HomeTests.openHome();
        HomeTests.settle();
        // A touch on the scrollbar opens the drawer; HOME pressed shows home again.
        AppDrawerTest.touch(home.findViewById(dralalio.launcher.R.id.home_scrollbar));
        HomeTests.settle();
        home.onNewIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        HomeTests.settle();
        return home;
    }

    private static void installKlwp(Application app) {
        PackageInfo klwp = new PackageInfo();
        klwp.packageName = "org.kustom.wallpaper";
        shadowOf(app.getPackageManager()).installPackage(klwp);
    }

    @Test
    public void withoutKlwpNothingIsSent() {
        Application app = RuntimeEnvironment.getApplication();
        homeWithDrawerOpenedAndClosed();
        assertTrue(sent(app).isEmpty());
    }

    @Test
    public void withKlwpTheScreenShownIsSentOnEachChange() {
        Application app = RuntimeEnvironment.getApplication();
        installKlwp(app);
        homeWithDrawerOpenedAndClosed();
        // Home 0, the drawer 1, home again 0.
        assertEquals(List.of(0, 1, 0), values(app, "screen"));
    }

    @Test
    public void withKlwpWhetherTheCurrentMediaSessionPlaysIsSent() {
        Application app = RuntimeEnvironment.getApplication();
        installKlwp(app);
        HomeTests.openHome();
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        listener.onListenerConnected();
        MediaSession session = new MediaSession(app, "player");
        MediaController controller = session.getController();
        shadowOf(controller).setPackageName("com.example.music");
        shadowOf(controller).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build());
        StatusBarNotification media = HomeMediaTest.post("com.example.music", 1, new Notification.Builder(app, "default")
                .setSmallIcon(android.R.drawable.ic_media_play).setContentTitle("Song")
                .setStyle(new Notification.MediaStyle().setMediaSession(session.getSessionToken())).build());
        listener.onNotificationPosted(media, HomeMediaTest.ranking(media));
        shadowOf(app.getSystemService(MediaSessionManager.class)).addController(controller);
        HomeTests.settle();
        assertEquals(List.of(true), values(app, "media-player"));

        // The player pauses: not playing any more.
        shadowOf(controller).executeOnPlaybackStateChanged(new PlaybackState.Builder().setState(PlaybackState.STATE_PAUSED, 0, 1f).build());
        HomeTests.settle();
        assertEquals(List.of(true, false), values(app, "media-player"));
    }
}
