/*
 * Stores the state of a suspended call to PinnedShortcutManager.awaitShortcutCreation, so the call
 * can continue when its awaited result arrives.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeferredResume extends ContinuationImpl {
    public Object result;
    public int flags;
    public PinnedShortcutManager handler;
    public ShortcutRecord continuation;
    public final PinnedShortcutManager owner;

    public DeferredResume(PinnedShortcutManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of flags, then re-enters awaitShortcutCreation with this object, which
        // gives it access to result and flags.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.awaitShortcutCreation(this);
    }
}
