package app.launcher;

/**
 * Koin type registered by WizardStep's module (StepLambda kind 9, HomeNoticeHost; Step3 also
 * binds HostActivity to it). Its readers
 * use it as the home screen's notice host (onClick, theme, the default-launcher notice's
 * remoteConfig/analytics/noticeHost/showNotice/dismissNotice, provider, textState, kind); those
 * members come with that class.
 */
public interface LauncherHost extends HostActivity {
    /** The application context the notices open their screens from. */
    android.content.Context getContext();

    /** The launcher manager (DefaultLauncherManager) the default-launcher notice asks. */
    Object getRemoteConfig();

    Analytics getAnalytics();

    /** Where the notice queues its actions (a NoticeActionHost). */
    Object getNoticeHost();

    /** Shows the default-launcher notice over home (anchored to the given view). */
    void showNotice(android.view.View anchor);

    /** Takes the default-launcher notice away. */
    void dismissNotice();

    /** The launcher theme state (the Koin ThemeState single) the host draws with. */
    default ThemeState getTheme() {
        return (ThemeState) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ThemeState.class), null, null);
    }
}
