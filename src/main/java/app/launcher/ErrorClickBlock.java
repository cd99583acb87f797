package app.launcher;

import android.view.View;

import dralalio.launcher.util.exception.PvException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A tap on a purchase verification error panel (ClickDispatcher's default case): the error is
 * reported and the help article on restoring a purchase opens. GUESS: what the panel's tap did is
 * not in the sources; this is the help the launcher links for purchase problems.
 */
public final class ErrorClickBlock extends SuspendBlock implements Function2<Object, Object, Object> {
    static final String RESTORE_PURCHASE_HELP = "https://help.app.example/article/138-restore-purchase";

    private final ErrorPanel panel;
    private final View view;
    private final PvException exception;

    public ErrorClickBlock(ErrorPanel panel, View view, PvException exception, Continuation continuation) {
        super(2, continuation);
        this.panel = panel;
        this.view = view;
        this.exception = exception;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ErrorClickBlock(panel, view, exception, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ErrorClickBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ErrorReporter.report(exception);
        BrowserLauncher.open(view.getContext(), RESTORE_PURCHASE_HELP);
        return Unit.INSTANCE;
    }
}
