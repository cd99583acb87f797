package app.launcher;

import app.launcher.yELiG98yUVjsl5N;
import app.launcher.z1x8LAllF4GopYXEqhT;

/**
 * Continuation state for a retry call; result holds the value it was resumed with.
 */
public final class SuspendRetryState extends z1x8LAllF4GopYXEqhT {
    public Object result;
    public TitleSpanBuilder owner;
    public int label;
    public final RetryCallback retryHolder;
    public RetryCallback retryCallback;
    public SuspendRetryState(RetryCallback retryCallback, yELiG98yUVjsl5N continuation) {
        this.retryHolder = retryCallback;
        super(continuation);
    }

    @Override
    public final Object dMRgjxduogLiWxLyDdkp(Object result) {
        this.result = result;
        // Sets the top bit of label to mark that this is a resumption rather than a first call.
        this.label |= 0x80000000;
        // Calls retry again with this state, with 0 as the first argument, so it picks up at the
        // saved label.
        return this.retryHolder.retry(0L, this);
    }
}
