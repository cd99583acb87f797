package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The shown-callback of the "hide from the app list" dialog (DialogActionContinuation2 case 13):
 * loads the app's badged icon and puts it on the sheet as the icon above its title.
 */
public final class BlacklistContinuation extends SuspendBlock implements Function2<Object, Object, Object> {
    private final AppInfo item;
    private Object shown;
    private SurveySheet sheet;
    private int label;

    public BlacklistContinuation(AppInfo item, Continuation continuation) {
        super(2, continuation);
        this.item = item;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BlacklistContinuation block = new BlacklistContinuation(item, completion);
        block.shown = value;
        return block;
    }

    @Override
    public final Object invoke(Object shown, Object completion) {
        return ((BlacklistContinuation) create(shown, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The message sheet's renderer (TitleBinding) runs the callback with itself.
                if (!(shown instanceof TitleBinding)) {
                    return Unit.INSTANCE;
                }
                sheet = ((TitleBinding) shown).result.sheet;
                label = 1;
                result = item.loadIconBadged(sheet.context, this);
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
