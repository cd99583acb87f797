/*
 * Continuation state for RetryCallback.retry. When resumed, it keeps the result, sets the sign bit
 * of label, and calls retry again with a delay argument of 0 and itself as the continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import app.launcher.z1x8LAllF4GopYXEqhT;

public final class SuspendRetryState extends z1x8LAllF4GopYXEqhT {
    public Object result;
    public TitleSpanBuilder owner;
    public int label;
    public final RetryCallback retryHolder;
    public RetryCallback retryCallback;
    public SuspendRetryState(RetryCallback retryCallback, Continuation continuation) {
        super(continuation);
        this.retryHolder = retryCallback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.retryHolder.retry(0L, this);
    }
}
