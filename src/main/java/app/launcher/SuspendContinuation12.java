/*
 * Continuation for Manager.refresh that keeps a Mutex and saved state across suspension and
 * re-enters refresh when resumed.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendContinuation12 extends ContinuationImpl {
    public Mutex caller;
    public final dralalio.launcher.niagarald.Manager manager;
    public Object savedState;
    public int label;
    public Object result;

    public SuspendContinuation12(dralalio.launcher.niagarald.Manager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Stores the result and sets the label's top bit so refresh sees a resumption, not a fresh
        // call.
        label |= 0x80000000;
        return manager.refresh(this);
    }
}
