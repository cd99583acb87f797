/*
 * Holds the resume state for a suspended PermissionRequester.requestPermission call. When resumed,
 * it saves the incoming result, marks its label and passes itself back into requestPermission,
 * which continues from that state.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    /**
     * Holds the value the suspended call resumed with, for requestPermission to read.
     */
    public Object result;
    public final PermissionRequester host;
    public int label;

    public ResultContinuation(PermissionRequester permissionRequester, Continuation continuation) {
        super(continuation);
        this.host = permissionRequester;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on resumption; requestPermission is expected to rely on this
        // continuation's stored state instead.
        return host.requestPermission(null, this);
    }
}
