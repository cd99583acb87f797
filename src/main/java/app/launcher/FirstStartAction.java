package app.launcher;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.koin.core.context.GlobalContext;

/**
 * FirstStartDialog's small callbacks: 0 observes the session's loading state (the dialog shows
 * itself and its overlay once a value arrives; TRUE = ready, as ClickDispatcher 2 reads it: the
 * progress bar goes, GUESS), 1 opens the terms
 * of service, 2 the privacy policy (the terms text's two links, through CallbackLinkSpan).
 * GUESS: the pages' addresses are not in the sources; as UrlClickListener, the privacy link opens
 * the privacy-policy summary article and the terms link the help centre.
 * 3 is the footer's "restore backup" (GUESS, LoadUriSuspend.restoreAtFirstStart): a backup is
 * picked and restored once confirmed, in the dialog's scope, by the launcher's BackupRestoreManager.
 */
public final class FirstStartAction implements Function1 {
    public final FirstStartDialog dialog;
    public final int kind;

    public FirstStartAction(FirstStartDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                dialog.rootView.setVisibility(View.VISIBLE);
                dialog.overlayView.setAlpha(1.0F);
                if (Boolean.TRUE.equals(value)) {
                    dialog.progressBar.setVisibility(View.GONE);
                }
                break;
            case 1:
                BrowserLauncher.openUrl(dialog.context, ButtonAction.HELP_CENTRE);
                break;
            case 2:
                BrowserLauncher.openUrl(dialog.context, UrlClickListener.PRIVACY_POLICY_SUMMARY);
                break;
            case 3:
                final BackupRestoreManager manager = (BackupRestoreManager) GlobalContext.INSTANCE.get()
                        .getScopeRegistry().getRootScope()
                        .get(JvmClassMappingKt.getKotlinClass(BackupRestoreManager.class), null, null);
                CoroutineLauncher.launch(dialog.scope, null, new Function2() {
                    @Override
                    public Object invoke(Object scope, Object continuation) {
                        return LoadUriSuspendKt.restoreAtFirstStart(manager, (Continuation) continuation);
                    }
                }, 3);
                break;
            default:
                throw new IllegalStateException("FirstStartAction kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
