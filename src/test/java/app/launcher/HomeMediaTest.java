package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Process;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.ui.HomeActivity;
import kotlin.jvm.JvmClassMappingKt;

/** The now-playing row: an app's playing media session, posted with its media notification, shows on home; its buttons send play/pause and skip; a long press opens the home-screen settings. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeMediaTest.RecordingTransport.class)
public class HomeMediaTest {
    /** The transport controls that record what they are sent (Robolectric's reach no session). */
    @Implements(MediaController.TransportControls.class)
    public static class RecordingTransport {
        static final List<String> sent = new ArrayList<>();

        @Implementation
        protected void pause() {
            sent.add("pause");
        }

        @Implementation
        protected void play() {
            sent.add("play");
        }

        @Implementation
        protected void skipToNext() {
            sent.add("next");
        }

        @Implementation
        protected void skipToPrevious() {
            sent.add("previous");
        }
    }

    /** The ranking the system hands the listener with each post (every posted key ranked). */
    static NotificationListenerService.RankingMap ranking(StatusBarNotification... posts) {
        NotificationListenerService.Ranking[] rankings = new NotificationListenerService.Ranking[posts.length];
        for (int i = 0; i < posts.length; i++) {
            rankings[i] = new NotificationListenerService.Ranking();
            rankings[i].populate(posts[i].getKey(), i, true, 0, 0, NotificationManager.IMPORTANCE_DEFAULT, null, null,
                    new NotificationChannel("default", "Default", NotificationManager.IMPORTANCE_DEFAULT), null, null, true, 0,
                    false, 0L, false, null, null, false, false, false, null, 0, false, 0, false);
        }
        return new NotificationListenerService.RankingMap(rankings);
    }

    static StatusBarNotification post(String packageName, int id, Notification notification) {
        return new StatusBarNotification(packageName, packageName, id, null, 10000 + id, 0, notification, Process.myUserHandle(), null, System.currentTimeMillis());
    }

    static View mediaRow(HomeActivity home) {
        RecyclerView list = HomeTests.laidOut(home);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.action_play) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** A session of com.example.music in the given state, titled "Song" by "Band", posted with its media notification. */
    static MediaController postSession(int state) {
        RecordingTransport.sent.clear();
        Application app = RuntimeEnvironment.getApplication();
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        listener.onListenerConnected();

        MediaSession session = new MediaSession(app, "player");
        MediaController controller = session.getController();
        shadowOf(controller).setPackageName("com.example.music");
        shadowOf(controller).setPlaybackState(new PlaybackState.Builder().setState(state, 0, 1f).build());
        shadowOf(controller).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_DISPLAY_TITLE, "Song")
                .putString(MediaMetadata.METADATA_KEY_DISPLAY_SUBTITLE, "Band").build());
        StatusBarNotification media = post("com.example.music", 1, new Notification.Builder(app, "default")
                .setSmallIcon(android.R.drawable.ic_media_play).setContentTitle("Song")
                .setStyle(new Notification.MediaStyle().setMediaSession(session.getSessionToken())).build());
        StatusBarNotification mail = post("com.example.mail", 2, new Notification.Builder(app, "default")
                .setSmallIcon(android.R.drawable.ic_dialog_email).setContentTitle("Alice").build());
        listener.onNotificationPosted(media, ranking(media, mail));
        listener.onNotificationPosted(mail, ranking(media, mail));
        shadowOf(app.getSystemService(MediaSessionManager.class)).addController(controller);
        HomeTests.settle();
        return controller;
    }

    @Test
    public void aPlayingSessionShowsOnHomeAndItsButtonPausesIt() throws Exception {
        HomeActivity home = HomeTests.openHome();
        postSession(PlaybackState.STATE_PLAYING);

        View row = mediaRow(home);
        assertEquals("Song", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("Band", ((TextView) row.findViewById(R.id.text2)).getText().toString());
        row.findViewById(R.id.action_play).performClick();
        assertEquals(List.of("pause"), RecordingTransport.sent);

        // With the media player turned off in the settings the row goes.
        ((SharedPreferences) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(SharedPreferences.class), null, null))
                .edit().putBoolean("dralalio.launcher.key.SHOW_MEDIA_PLAYER", false).commit();
        HomeTests.settle();
        assertEquals(null, mediaRow(home));
    }

    @Test
    public void theRowFollowsItsSessionAndItsButtonsSkip() throws Exception {
        HomeActivity home = HomeTests.openHome();
        MediaController controller = postSession(PlaybackState.STATE_PAUSED);

        mediaRow(home).findViewById(R.id.action_play).performClick();
        // The session reports that it plays (a buffering report between changes nothing); then a new title.
        shadowOf(controller).executeOnPlaybackStateChanged(new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build());
        shadowOf(controller).executeOnPlaybackStateChanged(new PlaybackState.Builder().setState(PlaybackState.STATE_BUFFERING, 0, 1f).build());
        shadowOf(controller).executeOnMetadataChanged(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_DISPLAY_TITLE, "Next song").build());
        HomeTests.settle();
        View row = mediaRow(home);
        row.findViewById(R.id.action_play).performClick();
        row.findViewById(R.id.action_skip_next).performClick();
        row.findViewById(R.id.action_skip_previous).performClick();

        assertEquals(List.of("play", "pause", "next", "previous"), RecordingTransport.sent);
        assertEquals("Next song", ((TextView) row.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aLongPressOnTheRowOpensTheHomeScreenSettings() throws Exception {
        HomeActivity home = HomeTests.openHome();
        HomeTests.get(Navigator.class).dismiss(null, false, null);
        postSession(PlaybackState.STATE_PLAYING);

        assertTrue(mediaRow(home).performLongClick());
        HomeTests.settle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(BackupRestoreTest.find(sheet, home.getText(R.string.pref_category_home_widget)));
        assertNotNull(BackupRestoreTest.find(sheet, home.getText(R.string.pref_media_player)));
        assertEquals(List.of(), RecordingTransport.sent);
    }
}
