package app.launcher;

import dralalio.launcher.util.SwitchCaseException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A row's suspend icon loader (Context) -> Drawable? that loads no icon: PreferenceFactory's default
 * when a row names no icon resource. R8 merged it with other one-argument suspend lambdas, so the
 * constructor takes (arity, kind, completion); kind 1 is the only one any caller builds.
 * (ExceptionFormatter's DefaultValue.INSTANCE is a Firebase component's value, another role.)
 */
public final class DefaultValue extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public DefaultValue(int arity, int kind, Continuation continuation) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DefaultValue(getArity(), this.kind, continuation);
    }

    @Override
    public final Object invoke(Object context, Object continuation) {
        return ((DefaultValue) create(context, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.kind != 1) {
            throw new SwitchCaseException(String.valueOf(this.kind));
        }
        return null;
    }
}
