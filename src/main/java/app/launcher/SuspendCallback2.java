/*
 * Holds the state of a suspended SettingsScreen.resume call, keeping context, caller and
 * savedState across the pause.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallback2 extends ContinuationImpl {
    public final SettingsScreen owner;
    public ItemEventListener context;
    public AppInfo caller;
    public SettingsScreen savedState;
    public int label;
    public Object result;

    public SuspendCallback2(SettingsScreen owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The top bit marks the label as a resumption before resume is re-entered with this
        // object.
        label |= 0x80000000;
        return owner.resume(this, null, null);
    }
}
