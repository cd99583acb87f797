package app.launcher;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The confirmed work of a confirmation dialog (ClickDispatcher 11, after the positive answer was
 * recorded): runs the request from the tapped button's view, then closes the dialog.
 */
public final class ConfirmBlock extends SuspendBlock implements Function2<Object, Object, Object> {
    private final ConfirmDialog dialog;
    private final View view;
    private final ConfirmRequest request;

    public ConfirmBlock(ConfirmDialog dialog, View view, ConfirmRequest request, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.view = view;
        this.request = request;
    }

    /** The lock screen action's confirmation (LambdaDispatcher 19), null for the dialog form. */
    private FeaturesScreen lockScreenOwner;

    /**
     * Turning the lock screen action on (LambdaDispatcher 19): the switch stays off and the system's
     * accessibility settings open, where the launcher's service is turned on; the switch follows
     * LOCK_SCREEN_ACTION_ENABLED when it changes (GUESS: the confirm dialog's text is not in the
     * sources).
     */
    public ConfirmBlock(FeaturesScreen featuresScreen, Continuation continuation) {
        this((ConfirmDialog) null, null, null, continuation);
        this.lockScreenOwner = featuresScreen;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        if (lockScreenOwner != null) {
            return new ConfirmBlock(lockScreenOwner, completion);
        }
        return new ConfirmBlock(dialog, view, request, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConfirmBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (lockScreenOwner != null) {
            android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS)
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityLauncher.startSafely(lockScreenOwner.context, intent, null);
            return Unit.INSTANCE;
        }
        request.run(view);
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
