/*
 * Tracks whether the app may post notifications and which channels exist, and exposes that
 * snapshot as a state flow. It also creates channels and posts notifications. All of these go
 * through one NotificationManagerCompat created lazily on first use.
 */
package app.launcher;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import java.util.Collections;
import java.util.List;

public final class ConfigStore {

    public final Lazy managerHolder;

    public ConfigStore(Context context) {
        ThemeColorProvider themeColorProvider = new ThemeColorProvider(context, 1);
        // NONE mode skips locking, so first use from two threads at once may build the manager
        // twice.
        this.managerHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, themeColorProvider);
        // state must be set after managerHolder, because readState pulls the manager from it.
        this.state = StateFlowKt.MutableStateFlow(readState());
    }

    /** What the system allows of the app's notifications (PrefsValue), as last read. */
    public final MutableStateFlow state;

    /** Reads the state again (after the user may have changed the app's notification settings). */
    public void refresh() {
        state.setValue(readState());
    }

    private PrefsValue readState() {
        NotificationManagerCompat compat = (NotificationManagerCompat) managerHolder.getValue();
        // Channels exist only from API 26, so older devices report an empty list.
        List<NotificationChannel> channels = Build.VERSION.SDK_INT >= 26
                ? compat.getNotificationChannels() : Collections.<NotificationChannel>emptyList();
        return new PrefsValue(compat.areNotificationsEnabled(), channels);
    }

    public void createChannel(NotificationChannel channel) {
        NotificationManagerCompat compat = (NotificationManagerCompat) managerHolder.getValue();
        if (Build.VERSION.SDK_INT >= 26) {
            compat.createNotificationChannel(channel);
        } else {
            compat.getClass();
        }
    }

    public void postNotification(NotificationImportance importance, Notification notification) {
        NotificationManagerCompat compat = (NotificationManagerCompat) managerHolder.getValue();
        // The importance's ordinal serves as the notification id, with no tag, so a second post of
        // the same importance replaces the first.
        int id = importance.ordinal();
        compat.getClass();
        compat.notify(null, id, notification);
    }

}
