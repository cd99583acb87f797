package app.launcher;

import android.app.Notification;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import dralalio.launcher.notification.NotificationListener;

/**
 * The notification log being built (NotificationPrompts.showNotificationLog, the broken-notifications help):
 * one block per notification, with what the listener and its ranking know of it; no notification
 * text goes into the log. text holds the finished log.
 */
public final class NotificationLogState {
    /** The Kotlin companion callers touch. */
    public static final Object Companion = new Object();

    public NotificationListener listener;
    /** Reused for each notification's ranking lookup. */
    public NotificationListenerService.Ranking ranking;
    public Object text;

    public final void appendNotification(StringBuilder builder, StatusBarNotification notification) {
        Notification n = notification.getNotification();
        builder.append("Package: ").append(notification.getPackageName());
        builder.append("\nKey: ").append(notification.getKey());
        builder.append("\nPosted: ").append(notification.getPostTime());
        builder.append("\nOngoing: ").append(notification.isOngoing());
        builder.append("\nClearable: ").append(notification.isClearable());
        if (n != null) {
            builder.append("\nFlags: ").append(n.flags);
            builder.append("\nCategory: ").append(n.category);
            builder.append("\nGroup: ").append(n.getGroup());
            if (Build.VERSION.SDK_INT >= 26) {
                builder.append("\nChannel: ").append(n.getChannelId());
            }
        }
        NotificationListenerService.RankingMap rankingMap = null;
        try {
            rankingMap = listener != null ? listener.getCurrentRanking() : null;
        } catch (RuntimeException e) {
            // a listener that lost its connection has no ranking
        }
        if (rankingMap != null && ranking != null && rankingMap.getRanking(notification.getKey(), ranking)) {
            builder.append("\nImportance: ").append(ranking.getImportance());
            builder.append("\nMatches interruption filter: ").append(ranking.matchesInterruptionFilter());
            if (Build.VERSION.SDK_INT >= 26) {
                builder.append("\nCan show badge: ").append(ranking.canShowBadge());
            }
        }
        builder.append("\n\n");
    }
}
