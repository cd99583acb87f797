package app.launcher;

/**
 * The app list's sort order as an app-selection list reads it (AppSourceArgs.sortMode); the list
 * builder asks it to refresh before it lists the pinned apps. The builder (AppListBuilder.kt) is
 * left out; StartupDefinitions registers one whose refresh does nothing.
 */
public interface SortMode {
    void refresh();
}
