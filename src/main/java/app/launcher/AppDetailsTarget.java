package app.launcher;

import android.os.UserHandle;

import java.util.Objects;

/**
 * An app of one user profile: its package name and the user it belongs to. Used as a map key
 * (notification groups, launcher items by package) and as the target of "app details".
 */
public final class AppDetailsTarget implements Navigable {
    public final String packageName;
    public final UserHandle user;
    /** The same handle as {@link #user}; some callers read it under this name. */
    public final UserHandle userHandle;

    public AppDetailsTarget(String packageName, UserHandle user) {
        this.packageName = packageName;
        this.user = user;
        this.userHandle = user;
    }

    /** The package name; callers compare the user separately. */
    public String getKey() {
        return packageName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppDetailsTarget)) return false;
        AppDetailsTarget o = (AppDetailsTarget) other;
        return Objects.equals(packageName, o.packageName) && Objects.equals(user, o.user);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(packageName) * 31 + Objects.hashCode(user);
    }

    @Override
    public String toString() {
        return "PackageUser(p=***, u=" + user + ")";
    }
}
