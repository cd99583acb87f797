/*
 * Holds one Notification table row as an immutable value with field-wise equals, hashCode and
 * toString. hasFlag tests the flags column against the FLAG_ bit masks.
 */
package app.launcher;

import dralalio.launcher.notification.NotificationCategory;

/**
 * One row of the notification log (the Notification table), column for column. removal_reason
 * holds NotificationListener.recordRemovalReason's reasons (-1, -2: taken into the batch; -4:
 * queued for it). The flag bits below are this build's: nothing in the tree writes flags yet,
 * except 0x40 (an important conversation), which BatchNotificationManager reads.
 */
public final class NotificationRow {
    /**
     * Each constant is a single bit, so hasFlag with one constant tests exactly that bit.
     */
    public static final int FLAG_CONVERSATION = 0x1;
    public static final int FLAG_DEFAULT_PRIORITY = 0x2;
    public static final int FLAG_GROUP_SUMMARY = 0x4;
    public static final int FLAG_DISMISSIBLE = 0x8;
    public static final int FLAG_IMPORTANT_CONVERSATION = 0x40;

    public final long id;
    /**
     * The notification key's hash, not the key itself; the DAO matches rows on it together with
     * the post time.
     */
    public final int keyHash;
    public final long channelInternalId;
    public final long postTime;
    /** The notification's "when". */
    public final long referenceTime;
    public final long removedTime;
    public final int timeZoneOffset;
    public final int importance;
    public final int userSentiment;
    /**
     * Negative codes are the batch reasons named in the class comment.
     */
    public final int removalReason;
    /**
     * Decoded from its stored number by NotificationLogDao.categoryOf, so an unknown number
     * arrives here as NONE.
     */
    public final NotificationCategory category;
    public final int flags;

    public NotificationRow(long id, int keyHash, long channelInternalId, long postTime, long referenceTime, long removedTime, int timeZoneOffset, int importance, int userSentiment, int removalReason, NotificationCategory category, int flags) {
        this.id = id;
        this.keyHash = keyHash;
        this.channelInternalId = channelInternalId;
        this.postTime = postTime;
        this.referenceTime = referenceTime;
        this.removedTime = removedTime;
        this.timeZoneOffset = timeZoneOffset;
        this.importance = importance;
        this.userSentiment = userSentiment;
        this.removalReason = removalReason;
        this.category = category;
        this.flags = flags;
    }

    public final boolean hasFlag(int flag) {
        // Every bit of the mask must be set. For example, flags 0x41 gives true for 0x40 and false
        // for 0x3, because bit 0x2 is missing; a mask of 0 always gives true.
        return (this.flags & flag) == flag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationRow)) {
            return false;
        }
        NotificationRow row = (NotificationRow) other;
        // category can be compared with == because enum constants are singletons; every other
        // field is a primitive.
        return id == row.id && keyHash == row.keyHash && channelInternalId == row.channelInternalId
                && postTime == row.postTime && referenceTime == row.referenceTime
                && removedTime == row.removedTime && timeZoneOffset == row.timeZoneOffset
                && importance == row.importance && userSentiment == row.userSentiment
                && removalReason == row.removalReason && category == row.category && flags == row.flags;
    }

    @Override
    public int hashCode() {
        // Uses the same twelve fields as equals, which keeps hashCode consistent with it.
        return java.util.Objects.hash(id, keyHash, channelInternalId, postTime, referenceTime, removedTime,
                timeZoneOffset, importance, userSentiment, removalReason, category, flags);
    }

    @Override
    public String toString() {
        return "NotificationRow(id=" + id + ", keyHash=" + keyHash + ", channelInternalId=" + channelInternalId
                + ", postTime=" + postTime + ", referenceTime=" + referenceTime + ", removedTime=" + removedTime
                + ", timeZoneOffset=" + timeZoneOffset + ", importance=" + importance + ", userSentiment="
                + userSentiment + ", removalReason=" + removalReason + ", category=" + category + ", flags=" + flags + ')';
    }
}
