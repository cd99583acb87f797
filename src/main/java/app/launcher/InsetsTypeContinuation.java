/*
 * Implements a three-argument suspend lambda that ignores its first two inputs and yields an
 * InsetsTypeFunction for the captured insets type.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class InsetsTypeContinuation extends SuspendBlock implements Function3<Object, Object, Object, Object> {
    public final int $insetsType;

    public InsetsTypeContinuation(int insetsType, Continuation continuation) {
        // The 3 passed up is the lambda's arity.
        super(3, continuation);
        $insetsType = insetsType;
    }

    @Override
    public final Object invoke(Object actionContext, Object context, Object continuation) {
        // Each call builds a fresh instance bound to the caller's continuation and runs its body
        // at once with Unit. The instance's own state is never reused.
        return new InsetsTypeContinuation($insetsType, (Continuation) continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception if the resumed result is a failure, before any value is built.
        ResultUtils.throwOnFailure(obj);
        return new InsetsTypeFunction($insetsType);
    }
}
