package app.launcher;

/**
 * The Koin type SyncWorker, ItemLauncherState and DisabledState take (ComponentFactory case 3,
 * ServiceFactory4). None of them reads a member of it and no module binds a class to it yet.
 */
public interface Scheduler {
}
