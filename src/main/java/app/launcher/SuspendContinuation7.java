/*
 * Keeps the state of a suspended TokenRegistrar.loadPage call, including its result, label and
 * saved locals, so the call can resume where it stopped.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation7 extends ContinuationImpl {
    public Object result;
    public final TokenRegistrar registrar;
    public TokenRegistrar owner;
    public String tag;
    public int label;

    public SuspendContinuation7(TokenRegistrar tokenRegistrar, Continuation continuation) {
        super(continuation);
        this.registrar = tokenRegistrar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption, so loadPage, called again with
        // null and this object, continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.registrar.loadPage(null, this);
    }
}
