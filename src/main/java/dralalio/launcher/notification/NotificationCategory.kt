package dralalio.launcher.notification

/**
 * A notification's category: [asString] is Android's Notification.category value, [asInt] the
 * number the Notification table stores (DatabaseMigration turns the old text column into it;
 * NONE stands for a missing or unknown category). The numbers are this build's own: the
 * original encoding is not in the tree.
 */
enum class NotificationCategory(val asString: String, val asInt: Int) {
    NONE("", 0),
    CALL("call", 1),
    NAVIGATION("navigation", 2),
    MESSAGE("msg", 3),
    EMAIL("email", 4),
    EVENT("event", 5),
    PROMO("promo", 6),
    ALARM("alarm", 7),
    PROGRESS("progress", 8),
    SOCIAL("social", 9),
    ERROR("err", 10),
    TRANSPORT("transport", 11),
    SYSTEM("sys", 12),
    SERVICE("service", 13),
    REMINDER("reminder", 14),
    RECOMMENDATION("recommendation", 15),
    STATUS("status", 16),
    WORKOUT("workout", 17),
    LOCATION_SHARING("location_sharing", 18),
    STOPWATCH("stopwatch", 19),
    MISSED_CALL("missed_call", 20),
    VOICEMAIL("voicemail", 21);

    companion object
}
