package app.launcher;

/**
 * The notification log's DAO (the Notification and NotificationChannel tables), as the batcher
 * reads it: the logged row of a notification, found by package, user serial, key hash and post
 * time, with its channel; null when it was not logged.
 */
public interface CacheStore {
    NotificationWithTag lookupNotification(String packageName, long userSerial, int keyHash, long postTime);
}
