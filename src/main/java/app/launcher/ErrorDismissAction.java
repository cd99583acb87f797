/*
 * Runs the sheet's shown-callback as a coroutine block: invoke binds a fresh copy to the caller's
 * continuation and starts it, which loads the shortcut item's badged icon for the sheet's context
 * and then stores it as the sheet's icon, whether the load finished at once or resumed later.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The shown-callback of the "shortcut not available" sheet (DialogAction 2): puts the shortcut's
 * badged icon above the title, as the other item sheets do (BlacklistContinuation).
 */
public final class ErrorDismissAction extends SuspendBlock implements Function2<Object, Object, Object> {
    private final ShortcutError error;
    private final SurveySheet sheet;
    /**
     * Resume step: 0 before the icon load, 1 once it was started.
     */
    private int label;

    public ErrorDismissAction(ShortcutError error, SurveySheet sheet, Continuation continuation) {
        super(2, continuation);
        this.error = error;
        this.sheet = sheet;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ErrorDismissAction(error, sheet, completion);
    }

    @Override
    public final Object invoke(Object shown, Object completion) {
        return ((ErrorDismissAction) create(shown, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the load so that a resume after suspension enters case 1, where the
                // result is the loaded icon.
                label = 1;
                result = error.item.loadIconBadged(sheet.context, this);
                // The load suspended: hand the marker back; the icon arrives later through a
                // resume.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        sheet.icon = result;
        return Unit.INSTANCE;
    }
}
