package app.launcher;

/**
 * The first-start dependencies (a Koin singleton, DialogAction2 slot 21): FirstStartDialog builds its StartupTask from them; ServiceRegistry keeps one.
 */
public final class InstantFactory {
    public final AboutStore aboutStore;
    public final ItemLauncherState itemState;
    public final DialogManager dialogManager;

    public InstantFactory(AboutStore aboutStore, ItemLauncherState itemState, DialogManager dialogManager) {
        this.aboutStore = aboutStore;
        this.itemState = itemState;
        this.dialogManager = dialogManager;
    }
}
