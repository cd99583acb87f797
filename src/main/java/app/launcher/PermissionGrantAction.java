package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * The "grant permission" button of the media section's permission sheet (DialogAction 4, kind 1):
 * asks for the nearby-devices permission through the started activity, then drops what was
 * granted from the host's wait and refreshes the notice; with markShown, the media section's
 * onboarding card (flag 8192) is marked shown as well. Other kinds are not built anywhere.
 */
public final class PermissionGrantAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final MediaPermissionHost host;
    public final boolean markShown;
    public final int kind;
    private int label;

    public PermissionGrantAction(MediaPermissionHost host, boolean markShown, Continuation continuation, int kind) {
        super(3, continuation);
        this.host = host;
        this.markShown = markShown;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object completion) {
        return new PermissionGrantAction(host, markShown, (Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (kind != 1) {
            throw new IllegalStateException("Unknown permission action " + kind);
        }
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object r = host.permissions.requestPermission(MediaPermissionHost.NEARBY_DEVICES, this);
            if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return r;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (markShown) {
            host.onboarding.setOnboardingFlags(true, 8192L);
        }
        host.awaitPermission(false, this);
        return Unit.INSTANCE;
    }
}
