/*
 * Two-argument suspend lambda that stores its first argument as a String and finishes at once with
 * Unit.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class CoroutineLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        String str = (String) obj;
        // Each call runs on a fresh instance from create, so this object's result field is never
        // touched; that instance then runs synchronously with Unit as its input.
        CoroutineLambda coroutineLambda = (CoroutineLambda) create(str, continuation);
        Unit unit = Unit.INSTANCE;
        coroutineLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CoroutineLambda coroutineLambda = new CoroutineLambda(2, continuation);
        coroutineLambda.result = obj;
        return coroutineLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // The cast throws ClassCastException if create was given something other than a String.
        String str = (String) this.result;
        return Unit.INSTANCE;
    }

    public CoroutineLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
