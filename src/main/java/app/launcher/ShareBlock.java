package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The community settings' invite row (ActionClickListener 0, launched in the screen's scope): the
 * invite flow (ShareInviteAction) makes the signed-in account's invite code with the screen's invite
 * services (inviteSettings) and shares it from the screen's context.
 */
public final class ShareBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommunityPrefScreen screen;
    public int label;

    public ShareBlock(CommunityPrefScreen screen, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShareBlock(this.screen, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShareBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                this.label = 1;
                ActionContext sharer = new ActionContext(this.screen.context) {
                };
                if (new ShareInviteAction(this.screen.inviteSettings, sharer).invoke(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
