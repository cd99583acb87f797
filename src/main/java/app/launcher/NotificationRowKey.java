package app.launcher;

/**
 * Where a row of the batched-notifications list sits (AppointmentItem's container): its section's
 * first notification and its own. Rows order by section, then within it, both by NotificationEntry's
 * natural order.
 */
public final class NotificationRowKey implements ComparableValue {
    public final NotificationEntry group;
    public final NotificationEntry item;

    public NotificationRowKey(NotificationEntry group, NotificationEntry item) {
        this.group = group;
        this.item = item;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compareTo(Object other) {
        NotificationRowKey key = (NotificationRowKey) other;
        int bySection = this.group.compareTo(key.group);
        return bySection != 0 ? bySection : this.item.compareTo(key.item);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationRowKey)) {
            return false;
        }
        NotificationRowKey key = (NotificationRowKey) other;
        return this.group.equals(key.group) && this.item.equals(key.item);
    }

    @Override
    public int hashCode() {
        return this.group.hashCode() * 31 + this.item.hashCode();
    }
}
