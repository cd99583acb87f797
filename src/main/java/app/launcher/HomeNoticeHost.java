package app.launcher;

/**
 * The home screen's notice host (LauncherHost, a Koin singleton: WizardStep's StepLambda kind 9,
 * bound to HostActivity). The start-up session and the backup manager are handed it; the members
 * its other readers call (onClick, the default-launcher notice) come with those readers, none of
 * which is built yet. Its theme is LauncherHost's.
 */
public final class HomeNoticeHost implements LauncherHost {
}
