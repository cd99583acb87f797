/*
 * Holds the state of a suspended ShortcutIconProvider.loadIcon call so that it can be resumed. Its
 * fields keep values across suspension, and invokeSuspend re-enters loadIcon with this object.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall4 extends ContinuationImpl {
    public ValueTransform transform;
    public int stateFlags;
    public IconKey scope;
    public int stateLabel;
    public Object result;
    public ShortcutIconProvider owner;
    public boolean done;
    public String tag;
    public final ShortcutIconProvider delegate;

    public ResumableCall4(ShortcutIconProvider provider, Continuation continuation) {
        super(continuation);
        this.delegate = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the next loadIcon entry as a resume rather than a fresh call.
        this.stateFlags |= Integer.MIN_VALUE;
        // Passes this continuation back so loadIcon can reach the saved fields and the stored
        // result.
        return this.delegate.loadIcon(null, null, 0, null, false, this);
    }
}
