/*
 * Fetches one logged notification joined with its channel through a Room raw query and maps the
 * single row into a NotificationRow and a NotificationMeta, both wrapped in a NotificationWithTag.
 * A lookup that finds no match returns null.
 */
package app.launcher;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import dralalio.launcher.notification.NotificationCategory;

/**
 * The notification log's DAO (the Notification and NotificationChannel tables) as the batcher
 * reads it (CacheStore): one logged notification with its channel, found by the channel's package
 * and user serial and the notification's key hash and post time.
 */
public final class NotificationLogDao implements CacheStore {
    /**
     * Columns 0 to 11 are the Notification row and 12 to 17 the channel, in the order the cursor
     * reads them back; LIMIT 1 keeps only the first match.
     */
    static final String LOOKUP = "SELECT n.id, n.key_hash, n.channel_internal_id, n.post_time, n.reference_time,"
            + " n.removed_time, n.time_zone_offset, n.importance, n.user_sentiment, n.removal_reason, n.category,"
            + " n.flags, c.internal_id, c.user, c.package_name, c.channel_id, c.parent_channel_id, c.channel_name"
            + " FROM Notification n INNER JOIN NotificationChannel c ON n.channel_internal_id = c.internal_id"
            + " WHERE c.package_name = ? AND c.user = ? AND n.key_hash = ? AND n.post_time = ? LIMIT 1";

    public final RoomDatabase database;

    public NotificationLogDao(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public NotificationWithTag lookupNotification(String packageName, long userSerial, int keyHash, long postTime) {
        // Acquires a pooled query for the four placeholders; it must be released, which the
        // finally block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(LOOKUP, 4);
        query.bindString(1, packageName);
        query.bindLong(2, userSerial);
        // The int key hash is widened to a long for binding, so it matches the stored value
        // unchanged.
        query.bindLong(3, keyHash);
        query.bindLong(4, postTime);
        // Room throws here if this blocking query runs inside a suspending transaction on the
        // current thread.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(query, null);
        try {
            // No matching row, for example a wrong post time, yields null instead of an exception.
            if (!cursor.moveToFirst()) {
                return null;
            }
            NotificationRow row = new NotificationRow(cursor.getLong(0), cursor.getInt(1), cursor.getLong(2),
                    cursor.getLong(3), cursor.getLong(4), cursor.getLong(5), cursor.getInt(6), cursor.getInt(7),
                    cursor.getInt(8), cursor.getInt(9), categoryOf(cursor.getInt(10)), cursor.getInt(11));
            NotificationMeta channel = new NotificationMeta(cursor.getLong(12), cursor.getLong(13),
                    cursor.getString(14), cursor.getString(15), cursor.isNull(16) ? null : cursor.getString(16),
                    cursor.isNull(17) ? null : cursor.getString(17));
            return new NotificationWithTag(row, channel);
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** The category stored as its number (NotificationCategory.asInt); NONE for an unknown one. */
    static NotificationCategory categoryOf(int stored) {
        // Linear scan over the enum; a stored number that no constant's asInt equals falls through
        // to NONE.
        for (NotificationCategory category : NotificationCategory.values()) {
            if (category.getAsInt() == stored) {
                return category;
            }
        }
        return NotificationCategory.NONE;
    }
}
