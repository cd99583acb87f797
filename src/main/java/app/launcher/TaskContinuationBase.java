// Hands on to kotlin.coroutines.jvm.internal.ContinuationImpl (Kotlin coroutine runtime); its
// subclasses name invokeSuspend setResult.
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class TaskContinuationBase extends ContinuationImpl {
    public TaskContinuationBase(Continuation completion) {
        super(completion);
    }

    public abstract Object setResult(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return setResult(result);
    }
}
