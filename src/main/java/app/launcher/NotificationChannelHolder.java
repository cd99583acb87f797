/*
 * Bundles a notification entry with the data it builds and channel info derived from its key and
 * its Android notification group.
 */
package app.launcher;

public final class NotificationChannelHolder {
    public final NotificationEntry config;
    public final ContentState store;
    public final ChannelInfo channel;

    public NotificationChannelHolder(NotificationEntry config) {
        this.config = config;
        // buildData runs only once, here at construction.
        this.store = config.buildData();
        String group = config.androidNotification.getGroup();
        AppDetailsTarget appDetailsTarget = config.key;
        this.channel = new ChannelInfo(appDetailsTarget, group);
    }
}
