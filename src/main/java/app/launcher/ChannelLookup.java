package app.launcher;

import android.app.NotificationChannel;
import java.util.List;

/** Finds one of the app's notification channels by id (API 26 and up). */
public final class ChannelLookup {
    private ChannelLookup() {
    }

    public static NotificationChannel findChannel(List<NotificationChannel> channels, String id) {
        for (NotificationChannel channel : channels) {
            if (channel.getId().equals(id)) {
                return channel;
            }
        }
        return null;
    }
}
