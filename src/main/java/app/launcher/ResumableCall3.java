/*
 * Continuation for a suspending call in FileState. When resumed, it stores the result, marks its
 * state as resumed and calls FileState.resume with itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import app.launcher.z1x8LAllF4GopYXEqhT;

public final class ResumableCall3 extends z1x8LAllF4GopYXEqhT {
    public final FileState owner;
    public Object pendingResult;
    public int resumeState;

    public ResumableCall3(FileState owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingResult = result;
        // Sign bit flags the state as resumed before re-entering the owner.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
