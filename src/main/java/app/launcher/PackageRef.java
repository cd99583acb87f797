package app.launcher;

/**
 * One row of the AppUseId table: a package name and its internal id (0 before it is stored).
 */
public final class PackageRef {
    public final String packageName;
    public final long internalId;

    public PackageRef(String packageName, long internalId) {
        this.packageName = packageName;
        this.internalId = internalId;
    }

    @Override
    public String toString() {
        return "PackageRef(packageName=" + packageName + ", internalId=" + internalId + ')';
    }
}
