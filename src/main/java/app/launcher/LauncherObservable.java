package app.launcher;

/**
 * The default-launcher state that LauncherObserver instances watch (DefaultLauncherManager): whether
 * this build needs an update and whether it is the default home app.
 */
public interface LauncherObservable {
}
