// Hands on to kotlin.coroutines.jvm.internal.SuspendLambda (Kotlin coroutine runtime).
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
