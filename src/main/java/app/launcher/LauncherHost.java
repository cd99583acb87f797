package app.launcher;

/**
 * Koin type registered by WizardStep's module (StepLambda kind 9, whose class is not in the code
 * yet; Step3 also binds HostActivity to it, so what it builds is a HostActivity too). Its readers
 * use it as the home screen's notice host (onClick, theme, the default-launcher notice's
 * remoteConfig/analytics/noticeHost/showNotice/dismissNotice, provider, textState, kind); those
 * members come with that class.
 */
public interface LauncherHost extends HostActivity {
}
