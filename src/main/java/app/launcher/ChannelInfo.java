package app.launcher;

import java.util.Objects;

/**
 * The section a batched notification is listed under on the batched-notifications screen
 * (BatchedNotificationsController groups by it): its app (package and user) and its notification
 * group, null for an ungrouped one.
 */
public final class ChannelInfo {
    public final AppDetailsTarget target;
    public final String group;

    public ChannelInfo(AppDetailsTarget target, String group) {
        this.target = target;
        this.group = group;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelInfo)) {
            return false;
        }
        ChannelInfo that = (ChannelInfo) other;
        return Objects.equals(target, that.target) && Objects.equals(group, that.group);
    }

    @Override
    public int hashCode() {
        return Objects.hash(target, group);
    }

    @Override
    public String toString() {
        return "ChannelInfo(target=" + target + ", group=" + group + ')';
    }
}
