package app.launcher;

/**
 * The app list's sort order as an app-selection list reads it (AppSourceArgs.sortMode); the list
 * builder asks it to refresh before it lists the pinned apps. No implementation is in the tree.
 */
public interface SortMode {
    void refresh();
}
