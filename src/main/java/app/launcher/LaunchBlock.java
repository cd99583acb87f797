/*
 * Runs a suspend block as a Kotlin state-machine coroutine: invoke builds a fresh instance through
 * create, then invokeSuspend starts the block with the activity and this object as its
 * continuation, and the coroutine finishes with Unit once the block completes, either at once or
 * after a resume.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of LambdaDispatcher case 2: runs a suspend (Activity) -> Unit block on the
 * activity, in the activity's lifecycle scope.
 */
public final class LaunchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Function2 block;
    private final Object activity;
    private int label;

    public LaunchBlock(Function2 block, Object activity, Continuation continuation) {
        super(2, continuation);
        this.block = block;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LaunchBlock(block, activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LaunchBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object r = block.invoke(activity, this);
            // When the block suspends, the marker goes back up; the coroutine machinery later
            // calls invokeSuspend again with the block's result, now at label 1.
            if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return r;
            }
        } else if (label == 1) {
            // Resumed after suspension: a failed result rethrows the block's exception, otherwise
            // the coroutine ends with Unit.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
