package app.launcher;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import dralalio.launcher.R;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * A running morning mode (MorningModeScheduler starts one at the first screen-on after 05:00 and
 * ends it): the feature is marked on (so a blocked channel shows its card) and the morning-mode
 * heads-up notification (id 1, channel "morning-mode") is posted; it stays registered with the
 * screen-event bus until the session ends, putting the notification back on each screen-on.
 * analytics is the Activity table, where MorningModeEndedBlock stores the session's span.
 */
public final class MorningModeSession implements SessionObserver {
    public static final int NOTIFICATION_ID = 1;
    /** GUESS: the Activity row type of a morning-mode span (the usage breaker's is 8); not in the sources. */
    public static final int ACTIVITY_TYPE = 9;

    public final long startTime;
    public final CoroutineScope scope;
    public final BackupStore backupStore;
    public final ActivityDao analytics;
    public final DialogFactory2 appComponents;
    public final Clock clock;
    public final SharedPreferences prefs;
    public final Job job;
    /** Set when the scheduler ends the session: a screen-on then no longer brings the heads-up back. */
    public boolean ended;

    public MorningModeSession(long startTime, CoroutineScope scope, BackupStore backupStore, ActivityDao analytics,
            DialogFactory2 appComponents, Clock clock, SharedPreferences prefs) {
        this.startTime = startTime;
        this.scope = scope;
        this.backupStore = backupStore;
        this.analytics = analytics;
        this.appComponents = appComponents;
        this.clock = clock;
        this.prefs = prefs;
        appComponents.modeStates.setEnabled(ToggleItem.MORNING_MODE, true);
        ((BackupStoreImpl) backupStore).observers.register(this);
        this.job = CoroutineLauncher.launch(scope, null, new PostHeadsUpBlock(this), 3);
    }

    @Override
    public void onScreenEvent(int event, long timeMillis, long elapsedMillis) {
        // GUESS: a dismissed heads-up comes back at the next screen-on while the session lasts.
        if (event == BackupStoreImpl.SCREEN_ON && !ended) {
            postHeadsUp();
        }
    }

    /** Posts (or updates, without alerting again) the morning-mode notification. */
    public final void postHeadsUp() {
        Context context = appComponents.context;
        NotificationManager manager = appComponents.notifications;
        if (manager == null) {
            return;
        }
        String channelId = ToggleItem.MORNING_MODE.channelId;
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            if (manager.getNotificationChannel(channelId) == null) {
                manager.createNotificationChannel(new NotificationChannel(channelId,
                        context.getString(R.string.morning_mode), NotificationManager.IMPORTANCE_HIGH));
            }
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context).setPriority(Notification.PRIORITY_HIGH);
        }
        // The launcher's home screen (its HOME activity), without naming the activity class.
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .setPackage(context.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent open = PendingIntent.getActivity(context, NOTIFICATION_ID, home,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setSmallIcon(R.drawable.ic_ip_act_bell)
                .setContentTitle(context.getText(R.string.morning_mode_heads_up_title))
                .setContentText(context.getText(R.string.morning_mode_heads_up_text))
                .setContentIntent(open)
                .setOnlyAlertOnce(true)
                .setWhen(startTime)
                .setShowWhen(false);
        manager.notify(null, NOTIFICATION_ID, builder.build());
    }

    /** The session's start work, a suspend block run in its scope (cancelled when the session ends). */
    static final class PostHeadsUpBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        final MorningModeSession session;

        PostHeadsUpBlock(MorningModeSession session) {
            super(2);
            this.session = session;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            session.postHeadsUp();
            return kotlin.Unit.INSTANCE;
        }
    }
}
