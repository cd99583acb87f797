// Hands on to kotlin.coroutines.jvm.internal.ContinuationImpl (Kotlin coroutine runtime).
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class z1x8LAllF4GopYXEqhT extends ContinuationImpl {
    public z1x8LAllF4GopYXEqhT(Continuation completion) {
        super(completion);
    }
}
