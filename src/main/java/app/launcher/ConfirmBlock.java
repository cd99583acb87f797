package app.launcher;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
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
    private int label;

    /**
     * Turning the lock screen action on (LambdaDispatcher 19): the confirmation is the action's
     * explanation sheet (DialogAction 3: the accessibility service that locks the screen, "I
     * understand" and "keep disabled"); its positive answer turns the switch on, which stores
     * LOCK_SCREEN_ACTION_ENABLED, any other leaves it off and stores nothing. GUESS: that sheet is
     * the confirmation (the sources name no other text for it).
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
            if (label == 0) {
                label = 1;
                AccessibilityHost service = () -> false;
                result = Prompts.request(lockScreenOwner.host, new DialogAction(service, true, 3), this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
            if (result == DialogResult.POSITIVE) {
                SwitchPref pref = lockScreenOwner.lockScreenActionPref;
                pref.setChecked(true);
                pref.notifyPreferenceChanged();
            }
            return Unit.INSTANCE;
        }
        request.run(view);
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
