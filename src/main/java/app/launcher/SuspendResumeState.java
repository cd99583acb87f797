/*
 * Continuation state for ResumeCallback.resume. When resumed, it stores the result in owner, sets
 * the sign bit of label, and calls resume again with itself so the callback can continue from this
 * saved state.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import app.launcher.z1x8LAllF4GopYXEqhT;

public final class SuspendResumeState extends z1x8LAllF4GopYXEqhT {
    public Object owner;
    public ResumeCallback resumeCallback;
    public int label;
    public final ResumeCallback callback;
    public SuspendResumeState(ResumeCallback callback, Continuation continuation) {
        super(continuation);
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.owner = result;
        this.label |= 0x80000000;
        return ResumeCallback.resume(this.callback, this);
    }
}
