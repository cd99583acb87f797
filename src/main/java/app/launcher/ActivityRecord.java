package app.launcher;

import android.content.ComponentName;

import java.util.Objects;

/**
 * A launcher activity of one user profile (the profile by its serial number), keyed the way the
 * App table stores it: CheckAppsChangedTask matches installed activities against the rows by it,
 * ShortcutCallback folds it into package keys.
 */
public final class ActivityRecord {
    public final ComponentName component;
    public final long user;

    public ActivityRecord(ComponentName component, long user) {
        this.component = component;
        this.user = user;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityRecord)) {
            return false;
        }
        ActivityRecord record = (ActivityRecord) other;
        return user == record.user && Objects.equals(component, record.component);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(component) * 31 + Long.hashCode(user);
    }

    @Override
    public String toString() {
        return "ActivityRecord(component=" + component + ", user=" + user + ")";
    }
}
