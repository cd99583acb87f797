/*
 * Immutable bundle of seven collaborators, fixed at construction and read directly through public
 * final fields: a backup store, a coroutine scope, an item source, a kind, analytics, a theme
 * provider and a marker.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;

public final class ConfigHolder2 {
    public final BackupStore firstDependency;
    public final CoroutineScope secondDependency;
    public final ItemSource thirdDependency;
    public final ItemKind3 fourthDependency;
    public final Analytics2 fifthDependency;
    public final ThemeProvider sixthDependency;
    public final Marker2 seventhDependency;
    /**
     * Each argument goes to the field at the same position, first through seventh.
     */
    public ConfigHolder2(BackupStore backupStore, CoroutineScope coroutineScope, ItemSource itemSource, ItemKind3 itemKind3, Analytics2 analytics, ThemeProvider themeProvider, Marker2 marker2) {
        this.firstDependency = backupStore;
        this.secondDependency = coroutineScope;
        this.thirdDependency = itemSource;
        this.fourthDependency = itemKind3;
        this.fifthDependency = analytics;
        this.sixthDependency = themeProvider;
        this.seventhDependency = marker2;
    }
}
