package app.launcher;

import java.util.Comparator;

/**
 * Orders the rows of one section of the batched-notifications list (NotificationChannelHolder)
 * as their notifications order themselves (NotificationEntry's natural order).
 */
public final class NotificationComparator implements Comparator<Object> {
    public final int kind;

    public NotificationComparator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object first, Object second) {
        return ((NotificationChannelHolder) first).config.compareTo(((NotificationChannelHolder) second).config);
    }
}
