/*
 * Runs as a resumable suspend block: invoke makes a copy that holds the shown value, then
 * invokeSuspend loads the item's badged icon and stores it on the sheet. label records whether
 * that load suspended. Nothing happens unless the shown value is a TitleBinding and the
 * controller's item is an AppInfo.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The shown-callback of the rename sheet (DialogActionContinuation2's default case): loads the
 * renamed item's badged icon and puts it on the sheet above its title, as BlacklistContinuation
 * does for the hide sheet.
 */
public final class ItemSizeContinuation extends SuspendBlock implements Function2<Object, Object, Object> {
    private final RenameController controller;
    private Object shown;
    private SurveySheet sheet;
    private int label;

    public ItemSizeContinuation(RenameController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ItemSizeContinuation block = new ItemSizeContinuation(controller, completion);
        // Each invoke runs a fresh copy, so label and sheet start clean for every shown event.
        block.shown = value;
        return block;
    }

    @Override
    public final Object invoke(Object shown, Object completion) {
        return ((ItemSizeContinuation) create(shown, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (!(shown instanceof TitleBinding) || !(controller.item instanceof AppInfo)) {
                    return Unit.INSTANCE;
                }
                sheet = ((TitleBinding) shown).result.sheet;
                // label and sheet are set before the call, so a later resume lands in case 1 with
                // the sheet at hand.
                label = 1;
                result = ((AppInfo) controller.item).loadIconBadged(sheet.context, this);
                // When the load suspends, it later resumes this block with the icon as its result.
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
        // Reached from both cases, with result holding the loaded icon.
        sheet.icon = result;
        return Unit.INSTANCE;
    }
}
