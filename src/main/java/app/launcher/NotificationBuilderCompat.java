/*
 * Wraps four Notification and Notification.Action builder setters as static methods that return
 * the builder for chaining.
 */
package app.launcher;

import android.app.Notification;
import android.content.LocusId;

public abstract class NotificationBuilderCompat {
    /**
     * Casts the Object to LocusId; null passes the cast, while any other type throws
     * ClassCastException.
     */
    public static Notification.Builder withLocusId(Notification.Builder builder, Object locusId) {
        return builder.setLocusId((LocusId) locusId);
    }

    public static Notification.Builder withSystemGeneratedContextualActions(Notification.Builder builder, boolean allowed) {
        return builder.setAllowSystemGeneratedContextualActions(allowed);
    }

    public static Notification.Builder withBubbleMetadata(Notification.Builder builder, Notification.BubbleMetadata bubbleMetadata) {
        return builder.setBubbleMetadata(bubbleMetadata);
    }

    public static Notification.Action.Builder withContextual(Notification.Action.Builder builder, boolean contextual) {
        return builder.setContextual(contextual);
    }
}
