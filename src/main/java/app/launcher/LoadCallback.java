package app.launcher;

/**
 * What an app-list reload (LauncherTask, ThemeTaskLambda kind 18) refreshes in each stored entry:
 * ALL_LABELS re-reads labels (and rebuilds the dock items' search words), ALL_ICONS empties the
 * cached icons so they load again (and re-resolves the fixed suggestions), ALL_ENTRIES rebuilds
 * each entry with a freshly loaded icon. The first two also refresh the shortcut items.
 */
public enum LoadCallback {
    ALL_LABELS,
    ALL_ICONS,
    ALL_ENTRIES
}
