/*
 * Holds one NotificationChannel row as an immutable value with field-wise equals, hashCode and
 * toString. getTarget turns the stored user serial into the app's AppDetailsTarget through the
 * user profile manager.
 */
package app.launcher;

import android.os.UserHandle;

/**
 * One row of the NotificationChannel table: an app's channel (package and user serial) with its
 * parent channel (set for a conversation's channel) and its name.
 */
public final class NotificationMeta {
    /**
     * The key that a notification's channel_internal_id joins on.
     */
    public final long internalId;
    /**
     * A user serial number, not a UserHandle; getTarget resolves it into a handle.
     */
    public final long user;
    public final String packageName;
    public final String channelId;
    /**
     * Nullable, like channelName, because the DAO maps SQL NULL in those columns to null.
     */
    public final String parentChannelId;
    public final String channelName;

    public NotificationMeta(long internalId, long user, String packageName, String channelId, String parentChannelId, String channelName) {
        this.internalId = internalId;
        this.user = user;
        this.packageName = packageName;
        this.channelId = channelId;
        this.parentChannelId = parentChannelId;
        this.channelName = channelName;
    }

    /** The channel's app in that user's profile (null user when the profile is gone). */
    public final AppDetailsTarget getTarget(UserProfileManager userManager) {
        // The serial is looked up each time this is called, so the result reflects the profiles
        // that exist at that moment.
        UserHandle handle = userManager.getUserHandleForSerialNumber(this.user);
        return new AppDetailsTarget(this.packageName, handle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationMeta)) {
            return false;
        }
        NotificationMeta meta = (NotificationMeta) other;
        // internalId, user, packageName and channelId are compared directly; the two nullable
        // fields go through Objects.equals, so two nulls count as equal.
        return internalId == meta.internalId && user == meta.user && packageName.equals(meta.packageName)
                && channelId.equals(meta.channelId) && java.util.Objects.equals(parentChannelId, meta.parentChannelId)
                && java.util.Objects.equals(channelName, meta.channelName);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so two equal metas always hash alike; Objects.hash
        // accepts null fields.
        return java.util.Objects.hash(internalId, user, packageName, channelId, parentChannelId, channelName);
    }

    @Override
    public String toString() {
        return "NotificationMeta(internalId=" + internalId + ", user=" + user + ", packageName=" + packageName
                + ", channelId=" + channelId + ", parentChannelId=" + parentChannelId + ", channelName=" + channelName + ')';
    }
}
