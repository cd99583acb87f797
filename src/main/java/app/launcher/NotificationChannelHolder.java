package app.launcher;

public final class NotificationChannelHolder {
    public final PushConfig config;
    public final ChannelStore store;
    public final ChannelInfo channel;

    public NotificationChannelHolder(PushConfig config) {
        this.config = config;
        this.store = config.getStore();
        String group = config.notification.getGroup();
        AppDetailsTarget appDetailsTarget = config.target;
        // The channel is built from the config's target and notification group.
        this.channel = new ChannelInfo(appDetailsTarget, group);
    }
}
