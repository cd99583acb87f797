package app.launcher;

/**
 * One row of the CustomIcon table: an icon chosen for an item (key = item_id, item_type), taken
 * from an icon pack's resource or component (icon_resource_name / icon_package_name /
 * icon_class_name). source_ippn / launcher_ippn name the icon pack it came from and the one it
 * was set under; flags bit 1 excludes the row from restores; timestamp orders the choices.
 */
public final class CustomIconEntry {
    public final long id;
    public final InstanceIdentifier key;
    public final String resourceName;
    public final String packageName;
    public final String className;
    public final String sourceIppn;
    public final String launcherIppn;
    public final int flags;
    public final long timestamp;

    public CustomIconEntry(long id, InstanceIdentifier key, String resourceName, String packageName, String className,
                           String sourceIppn, String launcherIppn, int flags, long timestamp) {
        this.id = id;
        this.key = key;
        this.resourceName = resourceName;
        this.packageName = packageName;
        this.className = className;
        this.sourceIppn = sourceIppn;
        this.launcherIppn = launcherIppn;
        this.flags = flags;
        this.timestamp = timestamp;
    }
}
