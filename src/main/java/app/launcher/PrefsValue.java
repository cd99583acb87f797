package app.launcher;

import android.app.NotificationChannel;
import java.util.List;

/**
 * What the system allows of the app's notifications (ConfigStore.state): whether they are on at
 * all, and the app's channels (empty below API 26).
 */
public final class PrefsValue {
    public final boolean enabled;
    public final List<NotificationChannel> channels;

    public PrefsValue(boolean enabled, List<NotificationChannel> channels) {
        this.enabled = enabled;
        this.channels = channels;
    }

    public boolean areNotificationsEnabled() {
        return enabled;
    }
}
