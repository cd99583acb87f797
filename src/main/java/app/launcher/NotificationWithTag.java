package app.launcher;

import dralalio.launcher.notification.NotificationCategory;

/**
 * Pairs a notification row with its channel. The id, priority, silence, visibility, category and
 * grouping come from the notification. The channel id, name, text, dismissibility and sound come
 * from the channel.
 */
public final class NotificationWithTag implements NotificationView, NotificationDetails, DescriptorContract {
   public final NotificationRow notification;
   public final NotificationMeta channel;

    public NotificationWithTag(NotificationRow status, NotificationMeta channelRow) {
        this.notification = status;
        this.channel = channelRow;
    }

    @Override
    public final String getChannelId() {
        return this.channel.id;
    }

    @Override
    public final int getNotificationId() {
        return this.notification.notificationId;
    }

    @Override
    public final boolean isSilent() {
        return this.notification.isSilent();
    }

    @Override
    public final int getPriority() {
        return this.notification.priority;
    }

    @Override
    public final String getChannelName() {
        return this.channel.name;
    }

    @Override
    public final boolean isDismissible() {
        return this.channel.isDismissible();
    }

    /**
     * Two instances are equal only when both the notification and the channel are equal, which
     * matches the hash below.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationWithTag)) {
            return false;
        }
        NotificationWithTag notificationWithTag = (NotificationWithTag) obj;
        if (!EqualityUtils.areEqual(this.notification, notificationWithTag.notification)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.channel, notificationWithTag.channel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is 31 × the notification hash + the channel hash. Both fields must be non-null
        // here.
        return this.channel.hashCode() + (this.notification.hashCode() * 31);
    }

    @Override
    public final CharSequence getText() {
        return this.channel.text;
    }

    @Override
    public final boolean isVisible() {
        return this.notification.isVisible();
    }

    @Override
    public final AppDetailsTarget resolveSound(UserProfileManager userContext) {
        return this.channel.resolveSound(userContext);
    }

    @Override
    public final boolean isCustom() {
        return this.notification.isCustom();
    }

    @Override
    public final String toString() {
        return "NotificationWithChannel(notification=" + this.notification + ", channel=" + this.channel + ')';
    }

    @Override
    public final NotificationCategory getCategory() {
        return this.notification.category;
    }

    @Override
    public final boolean isGroupable() {
        return this.notification.isGroupable();
    }
}
