/*
 * Carries the resumable state of a suspended awaitPermission call on its owning host; each
 * resumption stores the delivered result, sets the top bit of label, and calls
 * awaitPermission(false, this) again with this same object.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final MediaPermissionHost owner;

    public ContinuationState3(MediaPermissionHost host, Continuation completion) {
        super(completion);
        this.owner = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitPermission(false, this);
    }
}
