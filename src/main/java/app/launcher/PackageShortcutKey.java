package app.launcher;

import java.util.Objects;

/**
 * A package of one user profile (the profile by its serial number): the unit in which deep
 * shortcuts are reloaded or cleaned up after a package or shortcut change.
 */
public final class PackageShortcutKey {
    public final String packageName;
    public final long userSerial;

    public PackageShortcutKey(String packageName, long userSerial) {
        this.packageName = packageName;
        this.userSerial = userSerial;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getUserSerial() {
        return userSerial;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackageShortcutKey)) {
            return false;
        }
        PackageShortcutKey key = (PackageShortcutKey) other;
        return userSerial == key.userSerial && Objects.equals(packageName, key.packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(packageName) * 31 + Long.hashCode(userSerial);
    }

    @Override
    public String toString() {
        return "PackageShortcutKey(packageName=" + packageName + ", userSerial=" + userSerial + ")";
    }
}
