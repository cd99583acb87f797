/*
 * Continuation frame for OptionsPrefs.updatePreferences. On resume it saves the result and
 * re-enters that method, passing itself with null and false arguments.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {

    public Object result;

    public int label;

    public OptionsPrefs holder;
    public OptionsCallback callback;
    public final OptionsPrefs prefs;

    public SuspendContinuation3(OptionsPrefs optionsPrefs, Continuation continuation) {
        super(continuation);
        this.prefs = optionsPrefs;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark a resumed call; the low bits still hold the suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.prefs.updatePreferences(null, null, false, this);
    }
}
