package app.launcher;

/**
 * Reports caught exceptions to the crash log (ErrorReporter.reportThrowable); a message, when
 * given, wraps the exception.
 */
public class CrashReporter implements ErrorReporter2, ServerErrorReporter {
    /**
     * What the error-report sheet reads of the reporter (DialogActionContinuation 6): the app context
     * and the analytics settings (the crash user id, whether reports are uploaded), from Koin when
     * it runs; null otherwise.
     */
    public final android.content.Context context;
    public final Analytics analyticsLogger;
    /** The backend connection (Koin's HomeStore, a ConnectionChecker) FontAddAction 5 checks; null without Koin. */
    public final HomeStore settings;

    public CrashReporter() {
        org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
        org.koin.core.scope.Scope scope = koin == null ? null : koin.getScopeRegistry().getRootScope();
        this.context = scope == null ? null : (android.content.Context) scope.getOrNull(
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(android.content.Context.class), null, null);
        this.analyticsLogger = scope == null ? null : (Analytics) scope.getOrNull(
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(Analytics.class), null, null);
        this.settings = scope == null ? null : (HomeStore) scope.getOrNull(
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(HomeStore.class), null, null);
    }

    public static void report(Throwable error) {
        ErrorReporter.reportThrowable(error);
    }

    @Override
    public void report(Throwable error, String userMessage) {
        ErrorReporter.reportThrowable(userMessage == null ? error : new RuntimeException(userMessage, error));
    }

    /** The server errors whose report is shown: a dialog's builder runs again each time it is shown. */
    private final java.util.Set<Throwable> shown = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    /**
     * A server error that a dialog hands on with its title (SwitchLambda 8): logged, and its error
     * report (DialogActionContinuation 6: the title, the report, an okay button) takes the place of
     * that dialog, the navigator's entry being shown, once (GUESS: the dialog is left with its title
     * alone).
     */
    @Override
    public void report(dralalio.launcher.util.exception.ServerConnectionException error, String title) {
        report((Throwable) error, title);
        if (!shown.add(error)) {
            return;
        }
        Navigator navigator = org.koin.core.context.GlobalContext.INSTANCE.get().get(
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(Navigator.class), null, null);
        BaseTitleProcessor reporting = navigator.getTopEntry();
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            navigator.dismiss(reporting, false, null);
            navigator.showAlert((kotlin.jvm.functions.Function1<Object, Object>) sheet ->
                    new DialogActionContinuation(title, this, error, 6).transform(sheet));
        });
    }
}
