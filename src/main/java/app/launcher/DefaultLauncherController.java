package app.launcher;

/**
 * Built by ComponentFactory2 kind 12 (DialogAction2 registers it); nothing reads it back yet, so it
 * only keeps what it is built with.
 */
public final class DefaultLauncherController {
    public final ManagerRef manager;
    public final IconEditor iconEditor;
    public final Marker10 marker;
    public final TabletLayoutPrefs tabletLayoutPrefs;
    public final UrlOpener urlOpener;
    public final UsageStats usageStats;

    public DefaultLauncherController(ManagerRef manager, IconEditor iconEditor, Marker10 marker,
            TabletLayoutPrefs tabletLayoutPrefs, UrlOpener urlOpener, UsageStats usageStats) {
        this.manager = manager;
        this.iconEditor = iconEditor;
        this.marker = marker;
        this.tabletLayoutPrefs = tabletLayoutPrefs;
        this.urlOpener = urlOpener;
        this.usageStats = usageStats;
    }
}
