/*
 * Immutable value holding an app's usage figures at a list position: launch and notification-open
 * counts plus a usage duration. equals compares every field, with the duration handled by
 * TimeUnitUtils, and hashCode and toString follow the same field order.
 */
package app.launcher;

public final class TopAppInfo {
    public final AppInfo itemInfo;
    public final int index;
    public final int appLaunchCount;
    public final int notificationOpenCount;
    public final long estimatedUsageDuration;

    public TopAppInfo(AppInfo launcherIcon, int index, int launchCount, int notificationOpenCount, long duration) {
        this.itemInfo = launcherIcon;
        this.index = index;
        this.appLaunchCount = launchCount;
        this.notificationOpenCount = notificationOpenCount;
        this.estimatedUsageDuration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopAppInfo)) {
            return false;
        }
        TopAppInfo other = (TopAppInfo) obj;
        AppInfo otherItem = other.itemInfo;
        if (!Equality.areEqual(this.itemInfo, otherItem)) {
            return false;
        }
        if (this.index != other.index) {
            return false;
        }
        if (this.appLaunchCount != other.appLaunchCount) {
            return false;
        }
        if (this.notificationOpenCount != other.notificationOpenCount) {
            return false;
        }
        // The duration goes through TimeUnitUtils rather than being compared as a raw long,
        // matching how hashCode and toString treat it.
        if (!TimeUnitUtils.durationEquals(this.estimatedUsageDuration, other.estimatedUsageDuration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains fields with multiply-by-31, using only itemInfo.key.getCategory() for the item,
        // so a null itemInfo or key throws NullPointerException here. The duration's hash is added
        // last.
        int result = ((((((this.itemInfo.key.getCategory() * 31) + this.index) * 31) + this.appLaunchCount) * 31) + this.notificationOpenCount) * 31;
        return TimeUnitUtils.durationHashCode(this.estimatedUsageDuration) + result;
    }

    @Override
    public final String toString() {
        // The duration is formatted by TimeUnitUtils, not appended as a raw long.
        String duration = TimeUnitUtils.durationToString(this.estimatedUsageDuration);
        StringBuilder sb = new StringBuilder();
        sb.append("TopAppInfo(itemInfo=").append(this.itemInfo).append(", index=").append(this.index).append(", appLaunchCount=").append(this.appLaunchCount).append(", notificationOpenCount=").append(this.notificationOpenCount).append(", estimatedUsageDuration=").append(duration).append(')');
        return sb.toString();
    }
}
