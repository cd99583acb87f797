package app.launcher;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * A coroutine waiting on a sheet (SheetDialog.awaitDismiss: kind 0, awaitShow: kind 1), queued
 * until the sheet gets there; dismiss() resumes it.
 */
public final class Dismissible {
    public final Object owner;
    public final CancellableContinuation continuation;
    public final int kind;

    public Dismissible(Object owner, CancellableContinuation continuation, int kind) {
        this.owner = owner;
        this.continuation = continuation;
        this.kind = kind;
    }

    public final void dismiss() {
        // A waiter that was cancelled meanwhile is skipped.
        if (continuation.isActive()) {
            // A success Result is the value itself in Java.
            continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
