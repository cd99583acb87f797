/*
 * An immutable holder that keeps a ResourceKey, a DrawerStore and a BackupStore together as one
 * value.
 */
package app.launcher;

public final class Triple {
    public final ResourceKey first;
    public final DrawerStore second;
    public final BackupStore third;

    public Triple(ResourceKey first, DrawerStore second, BackupStore third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
