/*
 * Continuation frame for ScopeRunner.awaitResult: it keeps the step label and the resumed value,
 * and on resumption hands itself back to awaitResult so the suspended call continues from its
 * label.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationFrame extends ContinuationImpl {
    /** Step counter; the sign bit marks a resumed call. */
    public int label;
    public Object outerScope;
    public final ScopeRunner scopeRunner;
    public ScopeRunner owner;

    public ContinuationFrame(ScopeRunner scopeRunner, ResumeTarget resumeTarget) {
        super(resumeTarget);
        this.scopeRunner = scopeRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.outerScope = obj;
        // The OR keeps the step bits intact, e.g. label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.scopeRunner.awaitResult(this);
    }
}
