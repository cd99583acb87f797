/*
 * Reads the notification row for importance, category and the flag-based booleans, each tested
 * with hasFlag. Reads the channel row for app, channel and launch-target data. Equality and
 * hashing cover both rows, so two instances match only when both their notification and channel
 * rows match. Neither row may be null, because every getter reads straight through one of the two
 * fields.
 */
package app.launcher;

import dralalio.launcher.notification.NotificationCategory;

/**
 * Pairs a logged notification row with its channel row, as the stored form of a notification
 * (PrimaryContract): importance, category and flags come from the notification; the app, channel
 * id and name and the parent channel come from the channel. The rank is not logged (-2).
 */
public final class NotificationWithTag implements DescriptorContract {
   public final NotificationRow notification;
   public final NotificationMeta channel;

    /**
     * Stores both rows as given. Neither is checked for null, so a null row fails only when a
     * getter or hashCode reads it.
     */
    public NotificationWithTag(NotificationRow status, NotificationMeta channelRow) {
        this.notification = status;
        this.channel = channelRow;
    }

    @Override
    public final String getChannelId() {
        return this.channel.channelId;
    }

    @Override
    public final int getImportance() {
        return this.notification.importance;
    }

    @Override
    public final boolean isDefaultPriority() {
        return this.notification.hasFlag(NotificationRow.FLAG_DEFAULT_PRIORITY);
    }

    @Override
    public final int getRank() {
        return -2;
    }

    @Override
    public final String getPackageName() {
        return this.channel.packageName;
    }

    @Override
    public final boolean isDismissible() {
        return this.notification.hasFlag(NotificationRow.FLAG_DISMISSIBLE);
    }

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
        // Combines the two rows as notification × 31 + channel. These are the same two fields that
        // equals compares.
        return this.channel.hashCode() + (this.notification.hashCode() * 31);
    }

    @Override
    public final CharSequence getChannelName() {
        return this.channel.channelName;
    }

    @Override
    public final boolean isGroupSummary() {
        return this.notification.hasFlag(NotificationRow.FLAG_GROUP_SUMMARY);
    }

    @Override
    public final AppDetailsTarget getTarget(UserProfileManager userContext) {
        // The launch target depends only on the channel row. The notification row plays no part.
        return this.channel.getTarget(userContext);
    }

    @Override
    public final boolean isConversation() {
        return this.notification.hasFlag(NotificationRow.FLAG_CONVERSATION);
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
    public final boolean hasOverrideGroupKey() {
        // Any non-null parent channel id on the channel row counts as an override group key.
        return this.channel.parentChannelId != null;
    }
}
